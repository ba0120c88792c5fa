/*
 * Six reply types numbered 1, 2, 9, 10, 11 and 20; none is 0, so a zero value matches no constant,
 * and TEXT_LID has ordinal 2 but getValue 9.
 */
package com.peldenix.oa.core.data;

/**
 * Type of a reply from the agent, mapped from the proto MessageType (ConvertEnumKt.convertFromProtoType); getValue is that proto number.
 */
public enum OutputType {
    TEXT_STREAM_BYTES(1),
    TEXT_STATIC_STREAM_BYTES(2),
    TEXT_LID(9),
    AUDIO_STREAM_BYTES(10),
    AUDIO_FILE_BYTES(11),
    IMG_FILE_BYTES(20);

    private final int value;

    OutputType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
