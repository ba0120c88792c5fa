/*
 * Input audio formats, each with a fixed integer code returned by getValue; for example,
 * RAW_16KHZ_16BIT_MONO_PCM gives 10.
 */
package com.peldenix.oa.core.data;

/**
 * the enum for audio format
 */
public enum AudioFormat {
    RAW_16KHZ_16BIT_MONO_PCM(10),
    RAW_48KHZ_16BIT_MONO_PCM(11),
    RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS(19),
    RAW_48KHZ_16BIT_MONO_OPUS(111);

    private final int value;

    AudioFormat(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
