/*
 * A single join in which null values print as the text null.
 */
package strings;

/**
 * Label and value texts for log lines.
 */
public abstract class StringHelper {

    /** Returns prefix + value. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
