/*
 * Single-field value wrapping a nullable url string from JSON, with equals, hashCode and toString
 * built on that one field.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UploadFileInfo {
    public final String url;

    public UploadFileInfo(String url) {
        this.url = url;
    }

    @Override // java.lang.Object
    public String toString() {
        return "UploadFileInfo(url=" + this.url + ")";
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadFileInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ((UploadFileInfo) other).url)) {
            return false;
        }
        return true;
    }

    /**
     * A null url hashes to 0, consistent with equals, which treats two null urls as equal.
     */
    @Override // java.lang.Object
    public int hashCode() {
        String url = this.url;
        if (url == null) {
            return 0;
        }
        return url.hashCode();
    }
}
