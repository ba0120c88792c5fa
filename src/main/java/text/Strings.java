/*
 * Builds one-line texts by plain concatenation; wrap(7, "UNKNOWN (", ")") gives "UNKNOWN (7)".
 */
package text;

/**
 * Label and value texts for log lines and error names.
 */
public abstract class Strings {

    /** Returns prefix + value. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** Returns prefix + code + suffix, e.g. "UNKNOWN (" + code + ")". */
    public static String wrap(int code, String prefix, String suffix) {
        return prefix + code + suffix;
    }
}
