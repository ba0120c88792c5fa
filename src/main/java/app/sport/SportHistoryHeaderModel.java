/*
 * History list item holding the SportTotal shown as the list header. Equality depends only on that
 * total, so two headers with equal totals count as the same item.
 */
package app.sport;

import com.pritezo.melritec.pro.model.data.SportTotal;

import java.util.Objects;

public final class SportHistoryHeaderModel extends SportHistoryItem
{
    public final SportTotal total;

    public SportHistoryHeaderModel(SportTotal total) {
        this.total = total;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SportHistoryHeaderModel)) {
            return false;
        } else {
            SportHistoryHeaderModel item = (SportHistoryHeaderModel) other;
            if (!Objects.equals(this.total, item.total)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        // Hashes only the total, matching equals, which compares nothing else.
        return this.total.hashCode();
    }

    public String toString() {
        return "HeaderModel(total=" + this.total + ")";
    }
}
