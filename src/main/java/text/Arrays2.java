/*
 * Stateless string joins and helpers for enums stored as ints. The enum helpers share one rule,
 * ordinal: they treat 0 as null and throw, and turn a stored value back into its ordinal by
 * subtracting one. hashOf, nameOf and the array builders all agree with that rule.
 */
package text;

/**
 * Shared helpers of two kinds:
 * <ul>
 * <li>message building: labels and values joined in the order label, value, label, value, ...;</li>
 * <li>enum constants kept as ints: a constant is stored as its ordinal + 1 (0 stands for null),
 * so the ordinal is the value - 1 and the constants of an n-value enum are 1..n.</li>
 * </ul>
 */
public abstract class Arrays2 {

    // ---- message building ----

    /** Returns label1 + first + label2 + second. */
    public static String concat(String label1, Object first, String label2, Object second) {
        // Concatenation follows the parameter order; this method and the next six differ only in
        // name, or in returning a builder instead of a string.
        return label1 + first + label2 + second;
    }

    /** Returns label1 + first + label2 + second + label3. */
    public static String concat(String label1, Object first, String label2, Object second, String label3) {
        return label1 + first + label2 + second + label3;
    }

    /** Returns label1 + first + label2 + second + label3. */
    public static String joinParts(String label1, Object first, String label2, Object second, String label3) {
        return label1 + first + label2 + second + label3;
    }

    /** Returns label1 + first + label2 + second. */
    public static String joinAll(String label1, Object first, String label2, Object second) {
        return label1 + first + label2 + second;
    }

    /** Starts a builder with label1 + first + label2 + second + label3, for more to be appended. */
    public static StringBuilder of(String label1, Object first, String label2, Object second, String label3) {
        // The returned builder is new, so appending to it later leaves the arguments untouched.
        return new StringBuilder(label1).append(first).append(label2).append(second).append(label3);
    }

    /** Starts a builder with label1 + first + label2 + second + label3, for more to be appended. */
    public static StringBuilder concatToBuilder(String label1, Object first, String label2, Object second, String label3) {
        return new StringBuilder(label1).append(first).append(label2).append(second).append(label3);
    }

    /** Appends first, label and second to sb and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, Object first, String label, Object second) {
        // sb itself is changed and still holds the appended text after the call.
        return sb.append(first).append(label).append(second).toString();
    }

    /** Appends first, label and second to sb and returns the whole text. */
    public static String concatFour(StringBuilder sb, Object first, String label, Object second) {
        return sb.append(first).append(label).append(second).toString();
    }

    /** Returns prefix + code + suffix, e.g. "失败(" + result + ")". */
    public static String wrapWithCode(int code, String prefix, String suffix) {
        // The int comes first in the parameters but lands between prefix and suffix: code 5 with
        // "(" and ")" gives "(5)".
        return prefix + code + suffix;
    }

    /** Returns prefix + number + suffix: the text standing for the numbered placeholder. */
    public static String placeholderFor(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** Returns prefix + value + suffix, e.g. "Could not convert " + value + " to State". */
    public static String formatConversionError(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    // ---- enum constants kept as ints ----

    /** Ordinal of a stored constant; 0 (null) throws NullPointerException. */
    public static int ordinal(int value) {
        if (value == 0) {
            // throw null throws a NullPointerException, so a stored 0 never yields ordinal -1.
            throw null;
        }
        // Example: stored 3 gives ordinal 2, and stored 1 gives ordinal 0.
        return value - 1;
    }

    public static int ordinalOf(int value) {
        // ordinalOf, stateIndex and stateCode all return exactly what ordinal returns.
        return ordinal(value);
    }

    public static int stateIndex(int value) {
        return ordinal(value);
    }

    public static int stateCode(int value) {
        return ordinal(value);
    }

    /** Hash of a stored constant: the stored value itself; 0 (null) throws NullPointerException. */
    public static int hashOf(int value) {
        if (value == 0) {
            throw null;
        }
        // Equal constants give equal hashes, since each constant has its own stored value.
        return value;
    }

    /** Shown for a stored constant in log and error texts: its ordinal. */
    public static String nameOf(int value) {
        // Example: stored 3 prints as "2"; the enum's own name is not looked up.
        return String.valueOf(ordinal(value));
    }

    public static String stateName(int value) {
        return String.valueOf(ordinal(value));
    }

    /** All constants of an enum with count values, in order: 1..count. */
    public static int[] values(int count) {
        // Example: count 3 gives [1, 2, 3], count 0 gives an empty array, and a negative count
        // throws NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] ordinals(int count) {
        // Returns the stored values 1..count, the same as values.
        return values(count);
    }

    public static int[] createArray(int count) {
        return values(count);
    }
}
