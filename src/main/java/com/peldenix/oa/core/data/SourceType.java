/*
 * Six reply sources numbered 0 to 5 in declaration order, so here getValue equals the ordinal;
 * each keeps its number in a final field.
 */
package com.peldenix.oa.core.data;

/**
 * What produced a reply, mapped from the proto SourceType (ConvertEnumKt.convertFromSourceType); getValue is that proto number.
 */
public enum SourceType {
    AGENT(0),
    STT(1),
    TTS(2),
    IMAGE_RECOGNITION(3),
    FILE_RECOGNITION(4),
    AGENT_REASONING(5);

    private final int value;

    SourceType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
