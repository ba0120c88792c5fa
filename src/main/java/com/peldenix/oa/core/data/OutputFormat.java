/*
 * Six formats grouped by number: TEXT 0, audio 10 to 12, images 20 and 21; PNG has ordinal 4 but
 * getValue 20.
 */
package com.peldenix.oa.core.data;

/**
 * Format of the data of a reply, mapped from the proto MessageFormat (ConvertEnumKt.convertFromProtoFormat); getValue is that proto number.
 */
public enum OutputFormat {
    TEXT(0),
    PCM(10),
    OPUS(11),
    OGG(12),
    PNG(20),
    JPEG(21);

    private final int value;

    OutputFormat(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
