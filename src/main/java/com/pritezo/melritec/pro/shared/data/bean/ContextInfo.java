/*
 * Immutable value pairing an int code with a nested Data that holds one context string, read and
 * written as JSON through Moshi-generated adapters. Equality and hashing cover both levels, so two
 * instances match only when their codes and their context strings match.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ContextInfo {

    public final int code;

    public final Data data;

    public ContextInfo(int code, Data data) {
        this.code = code;
        this.data = data;
    }

    /**
     * Hashes the context string directly, which gives the same number as data.hashCode() and so
     * stays consistent with equals; data and its context must both be non-null here. Example: code
     * 2 gives the context hash plus 62.
     */
    @Override
    public final int hashCode() {
        return this.data.context.hashCode() + (Integer.hashCode(this.code) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContextInfo)) {
            return false;
        } else {
            ContextInfo contextInfo = (ContextInfo) other;
            if (this.code != contextInfo.code) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, contextInfo.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final String toString() {
        return "ContextInfo(code=" + this.code + ", data=" + this.data + ")";
    }

    @JsonClass(generateAdapter = true)
    public static final class Data {

        public final String context;

        public Data(String context) {
            this.context = context;
        }

        @Override
        public final String toString() {
            return "Data(context=" + this.context + ")";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Data)) {
                return false;
            } else {
                Data data = (Data) other;
                if (!Intrinsics.areEqual(this.context, data.context)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.context.hashCode();
        }
    }
}
