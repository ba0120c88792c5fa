/*
 * Pay types with integer codes from getValue: NUM gives 0 and TIME gives 1.
 */
package com.peldenix.oa.core.data;

public enum PayType {
    NUM(0),
    TIME(1);

    private final int value;

    PayType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
