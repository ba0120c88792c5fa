/*
 * Fills two static int tables once, when the class loads. Each entry maps a position to a case
 * number starting at 1, and zero means no case. Array lengths come from Arrays2.createArray.
 */
package app.dfu;

import text.Arrays2;

// Ordinal lookup tables used by switch statements in this package.
public abstract class DfuTableMaps {
    public static final int[] smallIndexMap;
    public static final int[] largeIndexMap;

    static {
        // Each catch covers only NoSuchFieldError; an index past the array length would escape the
        // static initializer.
        int[] newArray = new int[Arrays2.createArray(3).length];
        try {
            newArray[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            newArray[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            newArray[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        smallIndexMap = newArray;
        // Filled as positions 0 to 6 holding 1, 2, 5, 6, 7, 3, 4, so for example position 5 maps
        // to case 3.
        int[] newArray2 = new int[Arrays2.createArray(7).length];
        try {
            newArray2[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            newArray2[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            newArray2[5] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            newArray2[6] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            newArray2[2] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            newArray2[3] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            newArray2[4] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        largeIndexMap = newArray2;
    }
}
