/*
 * Value type for one speech language: a locale code, a display name and a voice name, with
 * equality and hashing over all three fields.
 */
package com.daltenix.ctc;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageInfo {

    public final String code;

    public final String displayName;

    public final String voiceName;

    public LanguageInfo(String code, String displayName, String voiceName) {
        this.code = code;
        this.displayName = displayName;
        this.voiceName = voiceName;
    }

    @Override
    public final int hashCode() {
        // Chains the hashes with multiplier 31: (code·31 + displayName)·31 + voiceName. Calling
        // hashCode on each field means a null field throws here.
        int iHashCode = this.code.hashCode() * 31;
        int iHashCode2 = (iHashCode + this.displayName.hashCode()) * 31;
        return this.voiceName.hashCode() + iHashCode2;
    }

    @Override
    public final String toString() {
        return "LanguageInfo(code=" + this.code + ", displayName=" + this.displayName + ", voiceName=" + this.voiceName + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageInfo)) {
            return false;
        }
        LanguageInfo languageInfo = (LanguageInfo) other;
        // The fields are compared in order with null-tolerant equality. Two instances with equal
        // code, displayName and voiceName are equal even when they are separate objects.
        if (!Intrinsics.areEqual(this.code, languageInfo.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, languageInfo.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voiceName, languageInfo.voiceName)) {
            return false;
        }
        return true;
    }
}
