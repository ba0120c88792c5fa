/*
 * Each constant stores the number passed to its constructor: DEPOT is 0 and HOME is 1, the same as
 * declaration order.
 */
package com.peldenix.oa.core.data;

/**
 * Which agent list OTek.loadDepotAgents asks for; getValue is the agent-config DepotType number sent.
 */
public enum DepotType {
    DEPOT(0),
    HOME(1);

    private final int value;

    DepotType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
