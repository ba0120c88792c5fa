/*
 * Maps recognition mode ordinals to case numbers: slot 1 holds 1, slot 0 holds 2, and every other
 * slot of the array stays 0.
 */
package com.daltenix.ctc;

import text.Arrays2;

// 识别模式序号到 switch 分支值的映射表。
public abstract class RecognitionModeMap {
    public static final int[] modeOrdinals;

    static {
        int[] arrn = new int[Arrays2.ordinals(2).length];
        try {
            arrn[1] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            arrn[0] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        modeOrdinals = arrn;
    }
}
