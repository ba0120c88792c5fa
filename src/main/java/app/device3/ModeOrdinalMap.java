/*
 * Static table mapping ordinal positions 0, 1 and 2 to case numbers 1, 2 and 3, sized by
 * EnumValues.values(3); any further slots stay 0.
 */
package app.device3;

import enums.EnumValues;

public abstract class ModeOrdinalMap {
    public static final int[] $ordinalMap;

    static {
        int[] iArr = new int[EnumValues.values(3).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $ordinalMap = iArr;
    }
}
