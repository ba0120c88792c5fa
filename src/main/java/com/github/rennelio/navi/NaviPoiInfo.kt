/*
 * Holds one route-planning point (id, coordinates, name, optional address, creation time) and
 * passes it between components as a Parcelable. The parcel constructor reads the fields in the
 * same order that writeToParcel writes them, so the two must always change together. fromBdPoiInfo
 * builds an instance from a map search result and stamps it with the current time.
 */
package com.github.rennelio.navi

import android.os.Parcel
import android.os.Parcelable
import com.baidu.mapapi.search.core.PoiInfo

/**
 * 路线规划的poi数据
 */
data class NaviPoiInfo(
    val poiId: String,
    val lat: Double,
    val lng: Double,
    val name: String,
    val address: String?,
    /**
     * 生成此数据的时间
     */
    val timestamp: Long,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NaviPoiInfo> = object : Parcelable.Creator<NaviPoiInfo> {
            override fun createFromParcel(parcel: Parcel): NaviPoiInfo {
                return NaviPoiInfo(parcel)
            }

            override fun newArray(size: Int): Array<NaviPoiInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Shared constant with an empty id, zero coordinates and a zero timestamp.
         */
        val MY_POSITION: NaviPoiInfo = NaviPoiInfo("", 0.0, 0.0, "", null, 0)

        fun fromBdPoiInfo(poi: PoiInfo): NaviPoiInfo {
            return NaviPoiInfo(
                poi.uid,
                poi.location.latitude,
                poi.location.longitude,
                poi.name,
                poi.address,
                System.currentTimeMillis()
            )
        }
    }

    /**
     * Throws if the id or name read back is null; only the address may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(poiId)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }
}
