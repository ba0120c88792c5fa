/*
 * Three operations numbered 0 to 2 in declaration order; each keeps its number in a final field
 * that getValue returns.
 */
package com.peldenix.oa.core.data;

/**
 * What OTek.operateAgent does with the given agents; getValue is the agent-config OperateType number sent.
 */
public enum OperateType {
    ADD(0),
    DELETE(1),
    SORT(2);

    private final int value;

    OperateType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
