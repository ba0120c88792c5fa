/*
 * Reports a fixed list of integer data type codes through getSupportedTypes.
 */
package fc.sportdata;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SupportedDataTypes {
    public static List getSupportedTypes() {
        // Each call builds a new list in the written order, which is not sorted, so 16 sits
        // between 6 and 7.
        return CollectionsKt.listOf(new Integer[]{Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6), Integer.valueOf(16), Integer.valueOf(7), Integer.valueOf(17), Integer.valueOf(18), Integer.valueOf(19), Integer.valueOf(20), Integer.valueOf(21), Integer.valueOf(23), Integer.valueOf(10), Integer.valueOf(131), Integer.valueOf(132), Integer.valueOf(133), Integer.valueOf(134), Integer.valueOf(145), Integer.valueOf(146), 253, 254, 255});
    }
}
