/*
 * Wraps a string that toString returns unchanged, null included.
 */
package app.service.names;

public final class LabelValue {
    public final String value;

    public LabelValue(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
