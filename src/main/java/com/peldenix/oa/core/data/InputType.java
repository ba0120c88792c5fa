/*
 * Four data kinds with sparse numbers 0, 11, 12 and 21, so AUDIO_FILE_URL has ordinal 2 but
 * getValue 12.
 */
package com.peldenix.oa.core.data;

/**
 * Type of the data an agent request carries; getValue is the proto MessageType number sent with it.
 */
public enum InputType {
    TEXT_BLOCK_BYTES(0),
    AUDIO_FILE_BYTES(11),
    AUDIO_FILE_URL(12),
    IMG_FILE_URL(21);

    private final int value;

    InputType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
