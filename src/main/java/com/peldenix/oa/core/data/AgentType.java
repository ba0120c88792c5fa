/*
 * Ten agent kinds, each with a fixed int; SETTING jumps to 99, so getValue is not the ordinal and
 * must not be replaced by it.
 */
package com.peldenix.oa.core.data;

/**
 * Kind of an agent, mapped from the agent-config AgentType (ConvertEnumKt.convertFromAgentConfigType); getValue is that proto number.
 */
public enum AgentType {
    CHAT(0),
    DRAW(1),
    IMG_RECOGNITION(2),
    STT(3),
    STT_STREAM(4),
    TTS(5),
    TRANSLATE(6),
    MEETING(7),
    HEALTH(8),
    SETTING(99);

    private final int value;

    AgentType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
