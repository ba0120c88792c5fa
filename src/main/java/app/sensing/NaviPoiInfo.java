/*
 * Immutable, Parcelable record of a navigation point of interest: id, latitude, longitude, name,
 * optional address and timestamp. equals, hashCode and toString use all six fields, and
 * writeToParcel writes them in declaration order, which any reader must consume in that same
 * order. poiId and name are checked for null; address may be null.
 */
package app.sensing;

import helpers.DateColumnBinder;

import kotlin.jvm.internal.Intrinsics;

import creators.IndexedCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * Data class para info de punto de interés de navegación
 */
public final class NaviPoiInfo implements Parcelable {

    public static final NaviPoiInfo EMPTY;
    public static final Creator<NaviPoiInfo> CREATOR;

    public final String poiId;
    public final double latitude;
    public final double longitude;
    public final String name;
    public final String address;
    public final long timestamp;

    static {
        // EMPTY holds empty strings for the required text, zero coordinates and timestamp, and a
        // null address.
        EMPTY = new NaviPoiInfo("", 0.0, 0.0, "", null, 0L);
        CREATOR = new IndexedCreator(1);
    }

    public NaviPoiInfo(String poiId, double latitude, double longitude, String name, String address, long timestamp) {
        Intrinsics.checkNotNullParameter(poiId, "poiId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.poiId = poiId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.address = address;
        this.timestamp = timestamp;
    }

    // Parcelable
    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NaviPoiInfo)) {
            return false;
        }
        NaviPoiInfo o = (NaviPoiInfo) other;
        if (!Intrinsics.areEqual(this.poiId, o.poiId)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, matching the bit patterns
        // hashCode hashes.
        if (Double.compare(this.latitude, o.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, o.longitude) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, o.name)) {
            return false;
        }
        // Two null addresses count as equal.
        if (!Intrinsics.areEqual(this.address, o.address)) {
            return false;
        }
        return this.timestamp == o.timestamp;
    }

    @Override
    public final int hashCode() {
        int hash = poiId.hashCode() * 31;
        // Each double is folded to an int by XORing the high and low halves of its bits; 1.0 has
        // bits 0x3FF0000000000000 and folds to 0x3FF00000.
        long latitude2 = Double.doubleToLongBits(latitude);
        long longitude2 = Double.doubleToLongBits(longitude);
        int nameHash = DateColumnBinder.mixHash(
                ((hash + ((int) (latitude2 ^ (latitude2 >>> 32))))
                        * 31
                        + ((int) (longitude2 ^ (longitude2 >>> 32))))
                        * 31,
                31,
                name);
        // A null address adds 0, and the timestamp is folded the same way as the doubles.
        return (nameHash + (address == null ? 0 : address.hashCode())) * 31
                + ((int) (timestamp ^ (timestamp >>> 32)));
    }

    @Override
    public final String toString() {
        String poiId = this.poiId;
        double lat = this.latitude;
        double lng = this.longitude;
        String name = this.name;
        String addr = this.address;
        return "NaviPoiInfo(poiId=" + poiId
                + ", lat=" + lat
                + ", lng=" + lng
                + ", name=" + name
                + ", address=" + addr
                + ", timestamp=" + this.timestamp + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        // writeString accepts the null address, so no extra flag is written for it.
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeString(this.poiId);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeLong(this.timestamp);
    }
}
