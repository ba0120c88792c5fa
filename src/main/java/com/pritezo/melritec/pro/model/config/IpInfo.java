/*
 * Holds a parsed response made of ret, data and qt: an int code, an IpLocationData and another
 * int, compared by value across all three. IpInfoJsonAdapter never builds one with null
 * locationData.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class IpInfo {
    public final int returnCode;
    public final IpLocationData locationData;
    public final int centerPoint;

    public IpInfo(int returnCode, IpLocationData locationData, int centerPoint) {
        this.returnCode = returnCode;
        this.locationData = locationData;
        this.centerPoint = centerPoint;
    }

    @Override
    public final String toString() {
        // The labels use the JSON key names ret, data and qt, not the field names.
        return StringBuilders.finishWithInt(new StringBuilder("IpInfo(ret=").append(this.returnCode)
                .append(", data=").append(this.locationData).append(", qt="), this.centerPoint, ")");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IpInfo)) {
            return false;
        }
        IpInfo ipInfo = (IpInfo) object;
        if (this.returnCode != ipInfo.returnCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationData, ipInfo.locationData)) {
            return false;
        }
        return this.centerPoint == ipInfo.centerPoint;
    }

    @Override
    public final int hashCode() {
        // Example: returnCode 1, a locationData hash of 10 and centerPoint 2 give (10 + 31) * 31 +
        // 2 = 1273. This requires a non-null locationData, whereas equals tolerates null through
        // areEqual.
        int i = this.returnCode * 31;
        return (this.locationData.hashCode() + i) * 31 + this.centerPoint;
    }
}
