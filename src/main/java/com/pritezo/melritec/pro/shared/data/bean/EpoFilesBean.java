/*
 * Holds the two URL strings read from "url_1" and "url_2", with equality, hashing and printing all
 * based on both values.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class EpoFilesBean {

    public final String url1;
    public final String url2;

    public EpoFilesBean(String url1, String url2) {
        this.url1 = url1;
        this.url2 = url2;
    }

    @Override
    public String toString() {
        return "EpoFilesBean(url_1=" + url1 + ", url_2=" + url2 + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpoFilesBean)) return false;

        EpoFilesBean epoFilesBean = (EpoFilesBean) other;

        if (!Intrinsics.areEqual(url1, epoFilesBean.url1)) return false;
        return Intrinsics.areEqual(url2, epoFilesBean.url2);
    }

    @Override
    public int hashCode() {
        // Combines both hashes with a factor of 31, so order matters. With url1 "a" (hash 97) and
        // url2 "b" (hash 98), the result is 31 * 97 + 98 = 3105.
        int result = url1.hashCode();
        return 31 * result + url2.hashCode();
    }
}
