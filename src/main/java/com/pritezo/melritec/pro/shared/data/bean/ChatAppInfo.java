/*
 * Immutable holder of three required strings, encrypt, type and private_key, with equals and
 * hashCode covering all three by value. parseKeyPair decrypts encrypt with private_key through
 * AesUtils and splits the plain text at commas into a Pair. It returns null when that cannot be
 * done.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.download.AesUtils;

import com.squareup.moshi.JsonClass;

import kotlin.Pair;

import helpers.DateColumnBinder;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class ChatAppInfo {

    public @org.jetbrains.annotations.NotNull
    final String encrypt;
    public @org.jetbrains.annotations.NotNull
    final String private_key;
    public @org.jetbrains.annotations.NotNull
    final String type;

    @java.lang.Override
    public final int hashCode() {
        // The hash folds in encrypt first, then type through the mixing helper, then adds
        // private_key, covering the same three fields that equals compares.
        return DateColumnBinder.mixHash(encrypt.hashCode() * 31, 31, type) + private_key.hashCode();
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "ChatAppInfo(" + "encrypt=" + encrypt + ", " + "type=" + type + ", " + "private_key=" + private_key + ')';
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatAppInfo)) {
            return false;
        }

        ChatAppInfo info = (ChatAppInfo) other;
        if (!Intrinsics.areEqual(encrypt, info.encrypt)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, info.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(private_key, info.private_key)) {
            return false;
        }
        return true;
    }
    /**
     * Needs a non-empty decrypted text containing at least one comma. Because the split has no
     * limit, "a,b,c" gives ["a","b","c"] and only the first two parts become the pair (a, b). Text
     * without a comma, and any exception during decryption or splitting, yields null.
     */
    public final @org.jetbrains.annotations.Nullable
    Pair parseKeyPair() {
        try {
            final String decryptAes = AesUtils.decryptAes(encrypt, private_key);
            if (decryptAes.length() > 0 && StringsKt.contains(decryptAes, ",", false)) {
                final List list = StringsKt.split(decryptAes, new String[]{","}, false, 0);
                return new Pair(list.get(0), list.get(1));
            }
        } catch (Exception ignored) {
            // a value that cannot be decrypted or split yields null
        }
        return null;
    }

    /**
     * Parameter order is encrypt, type, private_key, which differs from the field declaration
     * order; the adapter calls it in this order.
     */
    public ChatAppInfo(@org.jetbrains.annotations.NotNull java.lang.String encrypt, @org.jetbrains.annotations.NotNull java.lang.String type, @org.jetbrains.annotations.NotNull java.lang.String private_key) {
        this.encrypt = encrypt;
        this.type = type;
        this.private_key = private_key;
    }
}
