/*
 * Only TEXT exists, holding 0; getValue returns the stored number and never computes it from
 * position.
 */
package com.peldenix.oa.core.data;

/**
 * Format of the data an agent request carries; getValue is the proto MessageFormat number sent with it.
 */
public enum InputFormat {
    TEXT(0);

    private final int value;

    InputFormat(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
