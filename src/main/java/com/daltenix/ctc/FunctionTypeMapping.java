/*
 * Maps each FunctionType constant to a case number from 1 to 4 for switch statements, filled once
 * when the class loads.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.base.FunctionType;

public abstract class FunctionTypeMapping {
    public static final int[] $SwitchMap$com$artillery$ctc$base$FunctionType;

    static {
        // Sized by the enum's current count; a slot whose constant is not assigned below stays 0.
        int[] is = new int[FunctionType.values().length];
        try {
            is[FunctionType.AI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.ST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.STOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.EYE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$artillery$ctc$base$FunctionType = is;
    }
}
