/*
 * Static helpers that finish a string from a caller's builder. Almost every method appends a
 * value, then a closing text, to the builder passed in and returns its whole contents; the builder
 * is changed in place, so its text stays extended afterwards. The remaining methods start a new
 * builder, join plain strings, write a debug log line, or name a command mode number.
 */
package text;

import android.util.Log;

/**
 * Shared string-building steps that many classes end their toString() or log messages with: append
 * a value and a closing text to a builder and return the result. The value always goes in before
 * the closing text; the argument order differs between call sites, so each shape has an overload.
 */
public abstract class StringBuilders {

    // ---- value, then closing text, onto the given builder; returns the built string ----

    public static String appendAndBuild(Object value, String suffix, StringBuilder sb) {
        // A null value or suffix is appended as the text null. Example: a builder holding "x=",
        // value 5 and suffix ")" return "x=5)".
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /**
     * The char suffix goes through append(char), which adds one character rather than its numeric
     * code.
     */
    public static String appendAndBuild(StringBuilder sb, Object value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder sb, String suffix, long value) {
        // The long comes last in the parameters but is appended before suffix, like every other
        // overload here.
        return sb.append(value).append(suffix).toString();
    }

    /**
     * From here down to build, the methods differ only in name; each gives the same text for the
     * same arguments as appendAndBuild with that parameter order.
     */
    public static String appendToString(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendToString(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendTail(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndClose(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndGet(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndToString(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendEnd(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendString(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendStringAndBuild(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishWithStrings(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String closeWith(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String build(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    /**
     * Same result as appendAndBuild(StringBuilder, String, long).
     */
    public static String build(StringBuilder sb, String suffix, long value) {
        return sb.append(value).append(suffix).toString();
    }

    /** Appends first and second, in that order, to sb and returns the whole text. */
    public static String join(String first, String second, StringBuilder sb) {
        // join and the concat with the same parameters append the two strings in order.
        return sb.append(first).append(second).toString();
    }

    public static String concat(String first, String second, StringBuilder sb) {
        return sb.append(first).append(second).toString();
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** Returns prefix followed by value. */
    public static String concat(Object value, String prefix) {
        // The prefix parameter comes second yet is written first: concat(5, "n=") gives "n=5".
        return prefix + value;
    }

    /** Starts a builder with the three texts, for more to be appended. */
    public static StringBuilder concat(String first, String second, String third) {
        // Unlike most methods here, returns the builder itself, so more can be appended before
        // toString.
        return new StringBuilder(first).append(second).append(third);
    }

    /** Returns label1 + first + label2 + second. */
    public static String concat(int first, int second, String label1, String label2) {
        // Example: concat(1, 2, "a=", ", b=") gives "a=1, b=2".
        return label1 + first + label2 + second;
    }

    public static String concatLong(long value, String prefix) {
        // A long prints in decimal: 42 with prefix "id=" gives "id=42".
        return prefix + value;
    }

    /** Appends the four texts to sb in order and returns the whole text. */
    public static String concatParts(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    /** Returns label1 + first + label2 + second. */
    public static String format(Object first, Object second, String label1, String label2) {
        // A null first or second is printed as null.
        return label1 + first + label2 + second;
    }

    /**
     * The overloads from here through appendLongAndClose follow the same value-then-suffix rule;
     * the int and long versions use the primitive append, so there is no boxing.
     */
    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(StringBuilder sb, String suffix, long value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishWithInt(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendInt(StringBuilder sb, int value, String suffix) {
        // Example: int value 7 with suffix "ms" on an empty builder returns "7ms".
        return sb.append(value).append(suffix).toString();
    }

    public static String appendIntAndBuild(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendIntAndClose(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendIntAndSuffix(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendIntWithSuffix(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendTailLong(StringBuilder sb, String suffix, long value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendLongAndBuild(StringBuilder sb, String suffix, long value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendLongAndClose(StringBuilder sb, String suffix, long value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String closeWithLong(StringBuilder sb, String suffix, long value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder sb, Object value, char suffix) {
        // finish and appendClosing with a char suffix work like the char overload of
        // appendAndBuild.
        return sb.append(value).append(suffix).toString();
    }

    public static String appendClosing(StringBuilder sb, Object value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** Appends first, middle, second and suffix to sb and returns the whole text. */
    public static String appendPairTail(StringBuilder sb, Object first, String middle, Object second, String suffix) {
        // Four parts in parameter order; the middle text separates the two values.
        return sb.append(first).append(middle).append(second).append(suffix).toString();
    }

    /** Starts a builder with label1 + first + label2 + second + label3, for more to be appended. */
    public static StringBuilder appendPair(Object first, Object second, String label1, String label2, String label3) {
        // A new builder whose starting capacity fits label1 plus sixteen more chars; it grows as
        // needed.
        return new StringBuilder(label1).append(first).append(label2).append(second).append(label3);
    }

    // ---- debug log of a builder's text followed by a value ----

    public static void appendAndLog(StringBuilder sb, Object value, String tag) {
        // Log.d writes at debug level under tag, and sb keeps the appended value afterwards.
        Log.d(tag, sb.append(value).toString());
    }

    /**
     * Identical to appendAndLog.
     */
    public static void logValue(StringBuilder sb, Object value, String tag) {
        Log.d(tag, sb.append(value).toString());
    }

    /**
     * Name of a command-execution mode as stored in CommandSession.executeCmdMode (1 simple,
     * 3 acquire-not-null); other values are shown as their number.
     */
    public static String toName(int mode) {
        // Only 1 and 3 have names; 2, 0 or any other number comes back as its decimal text, so 2
        // gives "2".
        switch (mode) {
            case 1:
                return "SIMPLE";
            case 3:
                return "ACQUIRE_NOT_NULL";
            default:
                return String.valueOf(mode);
        }
    }
}
