/*
 * Carries one device dial space through a Parcel, as an element of the DialPushParams space list.
 * The constructor reads the ten fields in the order writeToParcel writes them, and components go
 * through DialComponent.CREATOR. The companion is both the Parcelable creator and the holder of
 * the dialType values that DialPushParams uses to tell empty spaces from filled ones.
 */
package com.pritezo.melritec.pro.model.dial

import android.os.Parcel
import android.os.Parcelable

/**
 * One dial space of the device (index, type, dial number and bin version, binFlag for the DFU,
 * size in KB) together with the server's images and components of the dial it holds.
 */
data class DialSpacePacket(
    val spaceIndex: Int,
    val dialType: Byte,
    val dialNum: Int,
    val dialBinVersion: Int,
    val binFlag: Byte,
    /** The largest bin (KB) that can be pushed into this space. */
    val spaceSize: Int,
    val imgUrl: String? = null,
    val deviceImgUrl: String? = null,
    /** Background for previewing the components. */
    val previewImgUrl: String? = null,
    /** Only when the device supports components. */
    val components: List<DialComponent>? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        spaceIndex = parcel.readInt(),
        dialType = parcel.readByte(),
        dialNum = parcel.readInt(),
        dialBinVersion = parcel.readInt(),
        binFlag = parcel.readByte(),
        spaceSize = parcel.readInt(),
        imgUrl = parcel.readString(),
        deviceImgUrl = parcel.readString(),
        previewImgUrl = parcel.readString(),
        components = parcel.createTypedArrayList(DialComponent.CREATOR),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(spaceIndex)
        // dialType and binFlag are written and read as single bytes, so each keeps exactly the
        // byte value it was built with.
        dest.writeByte(dialType)
        dest.writeInt(dialNum)
        dest.writeInt(dialBinVersion)
        dest.writeByte(binFlag)
        dest.writeInt(spaceSize)
        dest.writeString(imgUrl)
        dest.writeString(deviceImgUrl)
        dest.writeString(previewImgUrl)
        // Null and empty component lists stay distinct after the round trip.
        dest.writeTypedList(components)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DialSpacePacket> {
        /** An empty space: no dial can be pushed into it (the device gives it no binFlag). */
        const val DIAL_TYPE_NONE: Byte = 0

        /** A space holding a dial of the server. */
        const val DIAL_TYPE_NORMAL: Byte = 1

        override fun createFromParcel(source: Parcel): DialSpacePacket = DialSpacePacket(source)
        override fun newArray(size: Int): Array<DialSpacePacket?> = arrayOfNulls(size)
    }
}
