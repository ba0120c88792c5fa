/*
 * Moves one firmware part offer between Android components as a Parcel, with the target part kept
 * as a HardwareType. The parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, so adding or moving a field must change both together.
 */
package com.pritezo.melritec.pro.model.version

import android.os.Parcel
import android.os.Parcelable

/**
 * A newer firmware part for the connected watch: the hardware info it brings (holding the new
 * version of type), where to download it (size in bytes), whether it must be installed, and
 * whether it is for an extra module rather than the watch itself.
 */
data class HardwareUpgradeInfo(
    val hardwareInfo: String,
    val remark: String?,
    val url: String,
    val type: HardwareType,
    val size: Long,
    val isForce: Boolean,
    val fixPatchError: Boolean,
    val mode: Int,
    val isExtHardWare: Boolean = false
) : Parcelable {

    /**
     * A null hardwareInfo or url is read back as an empty string; the type is found by its
     * ordinal, so both sides need the same constant order in HardwareType.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString() ?: "",
        HardwareType.values()[parcel.readInt()],
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hardwareInfo)
        dest.writeString(remark)
        dest.writeString(url)
        dest.writeInt(type.ordinal)
        dest.writeLong(size)
        // The booleans are written as 1 or 0 and read back by a non-zero test.
        dest.writeInt(if (isForce) 1 else 0)
        dest.writeInt(if (fixPatchError) 1 else 0)
        dest.writeInt(mode)
        dest.writeInt(if (isExtHardWare) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HardwareUpgradeInfo> {
            override fun createFromParcel(parcel: Parcel): HardwareUpgradeInfo = HardwareUpgradeInfo(parcel)
            override fun newArray(size: Int): Array<HardwareUpgradeInfo?> = arrayOfNulls(size)
        }
    }
}
