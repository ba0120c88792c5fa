/*
 * String and precondition helpers for the request signer. The two joiners put the separator only
 * between elements, never before the first or after the last. The checks throw
 * NullPointerException or IllegalArgumentException with the string form of the message.
 */
package app.dispatch4;

import java.util.Iterator;
import java.util.List;

/**
 * Joining and precondition steps of the bce-auth-v1 signer (BceSigner, Credentials).
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Joins the parts' string forms with the separator; a null part is written as "null", an
     * empty one leaves two separators side by side.
     */
    public static String join(String separator, Object... parts) {
        StringBuilder builder = new StringBuilder();
        // For example, join("\n", "GET", "/v1", "") gives "GET\n/v1\n". A separator comes before
        // every part except the first.
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(parts[i]);
        }
        return builder.toString();
    }

    /**
     * Gives the same result as join, but for a list. An empty list gives "", and a null element is
     * appended as "null".
     */
    public static String joinList(String separator, List<String> parts) {
        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator = parts.iterator();
        if (iterator.hasNext()) {
            builder.append(iterator.next());
            while (iterator.hasNext()) {
                builder.append(separator).append(iterator.next());
            }
        }
        return builder.toString();
    }

    /**
     * Returns the reference so that a check can sit inside an assignment.
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into "null" instead of throwing a second
            // exception.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
