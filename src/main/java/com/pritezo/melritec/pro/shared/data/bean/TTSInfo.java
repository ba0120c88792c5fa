/*
 * Wraps a single speech string for JSON exchange, with equality and hashing based only on that
 * string.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TTSInfo {

    public final String speech;

    public TTSInfo(String speech) {
        this.speech = speech;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TTSInfo(speech=");
        return StringBuilders.appendAndClose(speech, ")", builder);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TTSInfo)) {
            return false;
        }
        TTSInfo info = (TTSInfo) other;
        // Intrinsics.areEqual treats two null strings as equal and otherwise delegates to
        // String.equals.
        if (!Intrinsics.areEqual(speech, info.speech)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the speech string's own hash, which matches equals since that compares only
        // speech.
        return speech.hashCode();
    }
}
