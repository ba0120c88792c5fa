/*
 * Immutable pair of an integer code and a nested Data object holding a message string, both marked
 * for Moshi adapter generation. Equality compares the code and then the Data by value, and the
 * hash is built from the same two parts, so equal instances hash alike.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AnswerInfo {

    public final int code;
    /**
     * Named data_ in Java while its JSON key is "data"; the adapter maps one to the other.
     */
    public final @org.jetbrains.annotations.NotNull
    Data data_;

    public AnswerInfo(int code, @org.jetbrains.annotations.NotNull Data data_) {
        this.code = code;
        this.data_ = data_;
    }

    @java.lang.Override
    public final int hashCode() {
        // Uses the message's hash directly rather than calling Data.hashCode; both give the same
        // number because Data hashes only its message. Example: code 2 with a message hashing to
        // 100 gives 2*31+100 = 162.
        return data_.message.hashCode() + (Integer.hashCode(code) * 31);
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnswerInfo)) {
            return false;
        }

        AnswerInfo info = (AnswerInfo) other;
        if (code != info.code) {
            return false;
        }
        if (!Intrinsics.areEqual(data_, info.data_)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "AnswerInfo(" + "code=" + code + ", " + "data=" + data_ + ')';
    }

    /**
     * Wraps the message text; two Data values are equal exactly when their messages are equal, and
     * the hash is the message's hash.
     */
    @JsonClass(generateAdapter = true)
    public static final class Data {
        public final @org.jetbrains.annotations.NotNull
        String message;

        @java.lang.Override
        public final java.lang.String toString() {
            return "Data(" + "message=" + message + ')';
        }

        @java.lang.Override
        public final boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }

            Data data = (Data) other;
            if (!Intrinsics.areEqual(message, data.message)) {
                return false;
            }
            return true;
        }

        @java.lang.Override
        public final int hashCode() {
            return message.hashCode();
        }

        public Data(@org.jetbrains.annotations.NotNull java.lang.String message) {
            this.message = message;
        }
    }
}
