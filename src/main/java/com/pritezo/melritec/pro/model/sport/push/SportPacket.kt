/*
 * Carries a pushable sport UI from JSON, through SportPacketJsonAdapter, and through a Parcel. The
 * constructor reads the seven fields in the order writeToParcel writes them. binUrl and both names
 * are asserted non-null when read, while iconUrl may come back null. CREATOR rebuilds instances
 * for the platform.
 */
package com.pritezo.melritec.pro.model.sport.push

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * A sport UI from the server that can be pushed to a sport space of the device with the same
 * sportUiType. sportUiName is the English name, sportUiNameCn the Chinese one.
 */
@JsonClass(generateAdapter = true)
data class SportPacket(
    val sportUiType: Int,
    val iconUrl: String? = null,
    val binUrl: String,
    val sportUiName: String,
    val sportUiNameCn: String,
    val createTime: Long = 0L,
    val binSize: Long = 0L,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        sportUiType = parcel.readInt(),
        iconUrl = parcel.readString(),
        binUrl = parcel.readString()!!,
        sportUiName = parcel.readString()!!,
        sportUiNameCn = parcel.readString()!!,
        createTime = parcel.readLong(),
        binSize = parcel.readLong(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sportUiType)
        dest.writeString(iconUrl)
        dest.writeString(binUrl)
        dest.writeString(sportUiName)
        dest.writeString(sportUiNameCn)
        // createTime and binSize go as longs; their defaults of 0 only matter when they are not
        // supplied.
        dest.writeLong(createTime)
        dest.writeLong(binSize)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SportPacket> {
        override fun createFromParcel(source: Parcel): SportPacket = SportPacket(source)
        override fun newArray(size: Int): Array<SportPacket?> = arrayOfNulls(size)
    }
}
