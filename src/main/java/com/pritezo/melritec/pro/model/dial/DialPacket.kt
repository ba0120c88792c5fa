/*
 * Carries a server dial through Moshi, using the adapter generated from @JsonClass, and through a
 * Parcel. The Parcel constructor reads the ten fields in exactly the order writeToParcel writes
 * them. toolVersion and binUrl are asserted non-null on reading because they are non-null
 * properties, while the four optional strings may come back null. CREATOR is the entry point the
 * platform uses to rebuild instances.
 */
package com.pritezo.melritec.pro.model.dial

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * A dial from the server (or one pushed before, kept in UsedDialEntity): its bin (binUrl, binSize,
 * binVersion) fits devices of the same lcd whose dial tool version is the same or newer.
 */
@JsonClass(generateAdapter = true)
data class DialPacket(
    val dialNum: Int,
    val lcd: Int,
    val toolVersion: String,
    val binVersion: Int,
    /** Image of the dial. */
    val imgUrl: String? = null,
    /** Image of the dial inside the device casing. */
    val deviceImgUrl: String? = null,
    val binUrl: String,
    val name: String? = null,
    val binSize: Long = 0L,
    val downloadCount: Int = 0,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        dialNum = parcel.readInt(),
        lcd = parcel.readInt(),
        toolVersion = parcel.readString()!!,
        binVersion = parcel.readInt(),
        imgUrl = parcel.readString(),
        deviceImgUrl = parcel.readString(),
        binUrl = parcel.readString()!!,
        name = parcel.readString(),
        binSize = parcel.readLong(),
        downloadCount = parcel.readInt(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dialNum)
        dest.writeInt(lcd)
        dest.writeString(toolVersion)
        dest.writeInt(binVersion)
        dest.writeString(imgUrl)
        dest.writeString(deviceImgUrl)
        dest.writeString(binUrl)
        dest.writeString(name)
        // binSize and downloadCount keep their values through the Parcel. Their defaults of 0 only
        // apply when JSON or a caller leaves them out.
        dest.writeLong(binSize)
        dest.writeInt(downloadCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DialPacket> {
        override fun createFromParcel(source: Parcel): DialPacket = DialPacket(source)
        override fun newArray(size: Int): Array<DialPacket?> = arrayOfNulls(size)
    }
}
