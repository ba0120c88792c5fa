/*
 * Compares two Comparable values in natural order for mode 0, or reversed by swapping the operands
 * for any other mode. reversed() returns the opposite shared instance instead of wrapping this
 * one.
 */
package app.util.sort;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

/**
 * Natural and reverse-natural comparators for {@link Comparable} values.
 */

public final class NaturalOrdering implements Comparator {
    public final int mode;

    public static final NaturalOrdering NATURAL = new NaturalOrdering(0);

    public static final NaturalOrdering REVERSE = new NaturalOrdering(1);

    public NaturalOrdering(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                Comparable a = (Comparable) first;
                Comparable b = (Comparable) second;
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                // Both arguments are null-checked first, so a null fails in the check with the
                // parameter name rather than inside compareTo.
                return a.compareTo(b);
            }

            default: {
                Comparable a = (Comparable) first;
                Comparable b = (Comparable) second;
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                // Swapping the operands flips the sign, e.g. comparing 2 and 5 calls
                // 5.compareTo(2), which is positive, so 5 sorts first.
                return b.compareTo(a);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.mode) {
            case 0:
                // Returning the shared opposite instance means that, for the two shared instances,
                // reversed().reversed() gives back the same object.
                return REVERSE;
            default:
                return NATURAL;
        }
    }
}
