/*
 * History list item carrying the key that opens a new group of records. SportHistoryCombiner
 * creates these keys by formatting a record time. Two separators are equal exactly when their keys
 * are equal.
 */
package app.sport;

import java.util.Objects;

import text.StringBuilders;

public final class SportHistorySeparatorModel extends SportHistoryItem
{
    public final String key;

    public SportHistorySeparatorModel(String key) {
        this.key = key;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportHistorySeparatorModel)) {
            return false;
        }
        else {
            SportHistorySeparatorModel model = (SportHistorySeparatorModel) other;
            if (!Objects.equals(key, model.key)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        // The combiner builds separators only from SimpleDateFormat output, which is a non-null
        // string.
        return key.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SeparatorModel(key=");
        return StringBuilders.appendAndBuild(key, ")", builder);
    }
}
