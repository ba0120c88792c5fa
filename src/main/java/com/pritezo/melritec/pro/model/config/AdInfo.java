/*
 * Holds advertising configuration: a list of banner entries and a single alert entry, both of
 * which may be null. Each entry is an AdDetailInfo with an id, a title, a jump type and three
 * strings. Both classes are annotated for Moshi code generation, which pairs them with the
 * AdInfoJsonAdapter and AdInfo_AdDetailInfoJsonAdapter classes. equals, hashCode and toString
 * compare, hash and print every field in declaration order.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import helpers.DateColumnBinder;

import text.StringBuilders;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class AdInfo {

    /**
     * May be null, and equals, hashCode and toString all handle that case.
     */
    public final List<AdDetailInfo> banner;

    public final AdDetailInfo alert;

    public AdInfo(List<AdDetailInfo> banner, AdDetailInfo alert) {
        this.banner = banner;
        this.alert = alert;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdInfo)) {
            return false;
        }
        AdInfo adInfo = (AdInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal, so AdInfo(null, null) equals another
        // AdInfo(null, null).
        if (!Intrinsics.areEqual(this.banner, adInfo.banner) || !Intrinsics.areEqual(this.alert, adInfo.alert)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<AdDetailInfo> banner = this.banner;
        int alertHash = 0;
        // A null field contributes 0, so the result is bannerHash*31 + alertHash. For example, a
        // banner hash of 5 with a null alert gives 155, and two null fields give 0.
        int bannerHash = (banner == null ? 0 : banner.hashCode()) * 31;
        AdDetailInfo alert = this.alert;
        if (alert != null) {
            alertHash = alert.hashCode();
        }
        return bannerHash + alertHash;
    }

    @Override
    public final String toString() {
        return "AdInfo(banner=" + this.banner + ", alert=" + this.alert + ")";
    }

    @JsonClass(generateAdapter = true)
    public static final class AdDetailInfo {

        public final int adId;

        public final String title;

        public final int jumpType;

        public final String imgUrl;

        public final String targetUrl;

        public final String tipType;

        /**
         * The parameters put all four strings before the two ints, unlike the field order. Callers
         * must pass title, imgUrl, targetUrl, tipType, adId and jumpType in exactly that sequence.
         */
        public AdDetailInfo(String title, String imgUrl, String targetUrl, String tipType, int adId, int jumpType) {
            this.adId = adId;
            this.title = title;
            this.jumpType = jumpType;
            this.imgUrl = imgUrl;
            this.targetUrl = targetUrl;
            this.tipType = tipType;
        }

        @Override
        public final int hashCode() {
            int adId = this.adId;
            // The fields are folded in declaration order, adId, title, jumpType, imgUrl and
            // targetUrl, using the multiplier 31. The hash of tipType is added last, so every
            // field that equals compares also feeds the hash.
            int combine = DateColumnBinder.combine(DateColumnBinder.combine((DateColumnBinder.combine(adId * 31, 31, this.title) + this.jumpType) * 31, 31, this.imgUrl), 31, this.targetUrl);
            return this.tipType.hashCode() + combine;
        }

        @Override
        public final String toString() {
            // The snake_case labels in the output match the JSON key names rather than the Java
            // field names.
            StringBuilder builder = new StringBuilder("AdDetailInfo(ad_id=");
            builder.append(this.adId);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", jump_type=");
            builder.append(this.jumpType);
            builder.append(", img_url=");
            builder.append(this.imgUrl);
            builder.append(", target_url=");
            builder.append(this.targetUrl);
            builder.append(", tip_type=");
            return StringBuilders.closeWith(this.tipType, ")", builder);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdDetailInfo)) {
                return false;
            }
            AdDetailInfo adDetailInfo = (AdDetailInfo) obj;
            // The int fields are compared directly, and the string fields go through
            // Intrinsics.areEqual.
            if (this.adId != adDetailInfo.adId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, adDetailInfo.title)) {
                return false;
            }
            if (this.jumpType != adDetailInfo.jumpType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imgUrl, adDetailInfo.imgUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.targetUrl, adDetailInfo.targetUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tipType, adDetailInfo.tipType)) {
                return false;
            }
            return true;
        }
    }
}
