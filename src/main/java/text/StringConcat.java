/*
 * Joins alternating label and value pieces into one text, either returned as a String or held in a
 * StringBuilder. A builder from ofThree or builder can then be passed to appendAll to extend and
 * finish it.
 */
package text;

/**
 * Message texts built from labels and values in reading order (label, value, label, ...); the
 * builder forms return the StringBuilder for more to be appended.
 */
public abstract class StringConcat {

    /** Returns prefix + value. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** Returns label1 + first + label2 + second + label3. */
    public static String concat(String label1, Object first, String label2, Object second, String label3) {
        return label1 + first + label2 + second + label3;
    }

    /** A builder holding label1 + value + label2. */
    public static StringBuilder ofThree(String label1, Object value, String label2) {
        // A null value is appended as "null", but a null label1 makes the StringBuilder
        // constructor throw NullPointerException, unlike the + forms.
        return new StringBuilder(label1).append(value).append(label2);
    }

    /** A builder holding label1 + first + label2 + second + label3. */
    public static StringBuilder builder(String label1, Object first, String label2, Object second, String label3) {
        return new StringBuilder(label1).append(first).append(label2).append(second).append(label3);
    }

    /** Appends first, label and second to sb and returns the whole text. */
    public static String appendAll(StringBuilder sb, Object first, String label, Object second) {
        return sb.append(first).append(label).append(second).toString();
    }
}
