/*
 * Immutable coordinate record holding an optional IP address and city name plus a required
 * latitude and longitude, with the longitude named lon in JSON. Equality, hashing and copy cover
 * all four fields.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CoordBean {

    public final String ip;

    public final String cityName;

    public final double lat;

    public final double lng;

    public CoordBean(String ip, String cityName, double lat, @Json(name = "lon") double lng) {
        this.ip = ip;
        this.cityName = cityName;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order ip, cityName, lat, lng with the factor 31, counting a null
        // string as 0. Example: with both strings null the result is Double.hashCode(lat) * 31 +
        // Double.hashCode(lng).
        String ip = this.ip;
        int ipHash = (ip == null ? 0 : ip.hashCode()) * 31;
        String cityName = this.cityName;
        return Double.hashCode(this.lng) + ((Double.hashCode(this.lat) + ((ipHash + (cityName != null ? cityName.hashCode() : 0)) * 31)) * 31);
    }

    public final CoordBean copy(String ip, String cityName, double lat, @Json(name = "lon") double lng) {
        return new CoordBean(ip, cityName, lat, lng);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CoordBean)) {
            return false;
        } else {
            CoordBean coordBean = (CoordBean) other;
            if (!Intrinsics.areEqual(this.ip, coordBean.ip)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cityName, coordBean.cityName)) {
                return false;
            } else if (Double.compare(this.lat, coordBean.lat) != 0) {
                return false;
            } else {
                if (Double.compare(this.lng, coordBean.lng) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return "CoordBean(ip=" + this.ip + ", city_name=" + this.cityName + ", lat=" + this.lat + ", lng=" + this.lng + ")";
    }
}
