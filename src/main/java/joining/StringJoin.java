/*
 * One join step: the caller's builder keeps the four appended parts, and any null object prints as
 * null.
 */
package joining;

/**
 * Appends parts to a builder in order and returns the whole text.
 */
public abstract class StringJoin {

    public static String append(StringBuilder sb, Object a, String b, Object c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }
}
