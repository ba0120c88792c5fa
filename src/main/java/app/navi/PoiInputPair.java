/*
 * Immutable pair of start and destination POIs, where either may be null, with value equality and
 * hashing.
 */
package app.navi;

import kotlin.jvm.internal.Intrinsics;

import app.sensing.NaviPoiInfo;

public final class PoiInputPair {
    /**
     * The fields are declared dest first, but the constructor takes start first.
     */
    public final NaviPoiInfo dest;
    public final NaviPoiInfo start;

    public PoiInputPair(NaviPoiInfo start, NaviPoiInfo dest) {
        this.start = start;
        this.dest = dest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiInputPair)) {
            return false;
        }
        PoiInputPair poiInputPair = (PoiInputPair) obj;
        return Intrinsics.areEqual(this.start, poiInputPair.start) && Intrinsics.areEqual(this.dest, poiInputPair.dest);
    }

    @Override
    public final int hashCode() {
        NaviPoiInfo naviPoiInfo = this.start;
        // Null-safe: a null side adds 0. For example, with both null the hash is 0*31+0 = 0, and
        // with only dest set it is just dest's hash.
        int hashCode = (naviPoiInfo == null ? 0 : naviPoiInfo.hashCode()) * 31;
        NaviPoiInfo naviPoiInfo2 = this.dest;
        return hashCode + (naviPoiInfo2 != null ? naviPoiInfo2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PoiInput(start=" + this.start + ", dest=" + this.dest + ")";
    }
}
