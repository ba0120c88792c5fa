/*
 * Immutable value holding one file name for each of five satellite systems, any of which may be
 * null; its equality, hash and text form are all built from the five names.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

/**
 * 某个卫星类型的星历文件
 */
@JsonClass(generateAdapter = true)
public final class EpoFilesByTypeBean {

    /** GPS卫星文件名 */
    public final String gpsFile;

    /** GLO卫星文件名 */
    public final String gloFile;

    /** BEIDOU卫星文件名 */
    public final String beidouFile;

    /** GALILEO卫星文件名 */
    public final String galileoFile;

    /** QZSS卫星文件名 */
    public final String qzssFile;

    /**
     * Stores the five names exactly as given and checks none of them, so an entry that is absent
     * stays null.
     */
    public EpoFilesByTypeBean(String gpsFile, String gloFile, String beidouFile, String galileoFile, String qzssFile) {
        this.gpsFile = gpsFile;
        this.gloFile = gloFile;
        this.beidouFile = beidouFile;
        this.galileoFile = galileoFile;
        this.qzssFile = qzssFile;
    }

    @Override
    public String toString() {
        // Labels each value with the same short system key that the JSON adapter uses, so a null
        // name shows as the text "null".
        return "EpoFilesByTypeBean(GPS=" + gpsFile
                + ", GLO=" + gloFile
                + ", BEIDOU=" + beidouFile
                + ", GALILEO=" + galileoFile
                + ", QZSS=" + qzssFile + ")";
    }

    @Override
    public boolean equals(Object other) {
        // Two beans are equal only when all five names match pairwise. Intrinsics.areEqual treats
        // two nulls as equal and never calls equals on a null, and the check stops at the first
        // difference.
        if (this == other) return true;
        if (!(other instanceof EpoFilesByTypeBean)) return false;
        EpoFilesByTypeBean bean = (EpoFilesByTypeBean) other;
        if (!Intrinsics.areEqual(gpsFile, bean.gpsFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(gloFile, bean.gloFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(beidouFile, bean.beidouFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(galileoFile, bean.galileoFile)) {
            return false;
        }
        return Intrinsics.areEqual(qzssFile, bean.qzssFile);
    }

    @Override
    public int hashCode() {
        // Folds the names in declaration order with multiplier 31, and a null name counts as 0. If
        // only gpsFile is set, with hash h, the result is h * 31^4 = 923521 * h; if every name is
        // null, the result is 0.
        int result = gpsFile == null ? 0 : gpsFile.hashCode();
        result = 31 * result + (gloFile == null ? 0 : gloFile.hashCode());
        result = 31 * result + (beidouFile == null ? 0 : beidouFile.hashCode());
        result = 31 * result + (galileoFile == null ? 0 : galileoFile.hashCode());
        result = 31 * result + (qzssFile == null ? 0 : qzssFile.hashCode());
        return result;
    }
}
