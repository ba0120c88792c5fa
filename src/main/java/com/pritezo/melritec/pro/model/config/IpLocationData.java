/*
 * Immutable value type for an IP lookup result with fifteen fields: fourteen strings plus the
 * numeric longIp. It has field-by-field equals, a matching hashCode, and a toString that labels
 * each field by its JSON key. All string fields are expected to be non-null.
 * IpLocationDataJsonAdapter enforces this when it builds instances, and hashCode depends on it
 * because it calls hashCode on each string directly.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import helpers.DateColumnBinder;

import text.StringBuilders;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class IpLocationData {
    public final String ip;
    public final String country;
    public final String countryCode;
    public final String province;
    public final String city;
    public final String cityCode;
    public final String cityShortCode;
    public final String area;
    public final String postCode;
    public final String areaCode;
    public final String isp;
    public final String longitude;
    public final String latitude;
    /**
     * The only non-string field. The adapter reads and writes it as a JSON number.
     */
    public final long longIp;
    public final String bigArea;

    /**
     * Parameters come in the same order as the keys in IpLocationDataJsonAdapter's options table,
     * which is also the order fromJson passes them.
     */
    public IpLocationData(String ip, String country, String countryCode, String province, String city,
            String cityCode, String cityShortCode, String area, String postCode, String areaCode, String isp,
            String longitude, String latitude, long longIp, String bigArea) {
        this.ip = ip;
        this.country = country;
        this.countryCode = countryCode;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.cityShortCode = cityShortCode;
        this.area = area;
        this.postCode = postCode;
        this.areaCode = areaCode;
        this.isp = isp;
        this.longitude = longitude;
        this.latitude = latitude;
        this.longIp = longIp;
        this.bigArea = bigArea;
    }

    @Override
    public final int hashCode() {
        // each step adds the string's hash to the running value and multiplies by 31
        int hash = DateColumnBinder.combineHash(DateColumnBinder.combineHash(DateColumnBinder.combineHash(
                DateColumnBinder.combineHash(DateColumnBinder.combineHash(DateColumnBinder.combineHash(
                DateColumnBinder.combineHash(DateColumnBinder.combineHash(DateColumnBinder.combineHash(
                DateColumnBinder.combineHash(DateColumnBinder.combineHash(DateColumnBinder.combineHash(
                this.ip.hashCode() * 31, 31, this.country), 31, this.countryCode), 31, this.province), 31,
                this.city), 31, this.cityCode), 31, this.cityShortCode), 31, this.area), 31, this.postCode), 31,
                this.areaCode), 31, this.isp), 31, this.longitude), 31, this.latitude);
        // The 64-bit value is folded into an int by XORing its high and low halves. For example,
        // 4294967298 (high half 1, low half 2) folds to 3.
        long longIp = this.longIp;
        // bigArea is added last with no further multiply by 31, so its raw hash goes straight into
        // the result.
        return this.bigArea.hashCode() + (hash + (int) (longIp ^ longIp >>> 32)) * 31;
    }

    @Override
    public final String toString() {
        // Labels use the JSON key names such as prov, lng and lat instead of the field names.
        // String values are wrapped in single quotes, while long_ip is not.
        StringBuilder builder = new StringBuilder("IpLocationData(ip='").append(this.ip).append("', country='")
                .append(this.country).append("', country_code='").append(this.countryCode).append("', prov='")
                .append(this.province).append("', city='").append(this.city).append("', city_code='")
                .append(this.cityCode).append("', city_short_code='").append(this.cityShortCode)
                .append("', area='").append(this.area).append("', post_code='").append(this.postCode)
                .append("', area_code='").append(this.areaCode).append("', isp='").append(this.isp)
                .append("', lng='").append(this.longitude).append("', lat='").append(this.latitude)
                .append("', long_ip=").append(this.longIp).append(", big_area='");
        // finishWithStrings receives bigArea and the closing quote and parenthesis to complete the
        // text.
        return StringBuilders.finishWithStrings(this.bigArea, "')", builder);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IpLocationData)) {
            return false;
        }
        IpLocationData ipLocationData = (IpLocationData) object;
        // Comparisons run in field order and stop at the first difference. areEqual treats two
        // nulls as equal, so equals, unlike hashCode, does not need non-null fields.
        if (!Intrinsics.areEqual(this.ip, ipLocationData.ip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, ipLocationData.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, ipLocationData.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.province, ipLocationData.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, ipLocationData.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityCode, ipLocationData.cityCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityShortCode, ipLocationData.cityShortCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.area, ipLocationData.area)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postCode, ipLocationData.postCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaCode, ipLocationData.areaCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isp, ipLocationData.isp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, ipLocationData.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latitude, ipLocationData.latitude)) {
            return false;
        }
        // longIp is compared as a primitive, the only field that does not go through areEqual.
        if (this.longIp != ipLocationData.longIp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bigArea, ipLocationData.bigArea)) {
            return false;
        }
        return true;
    }
}
