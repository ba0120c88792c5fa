/*
 * Carries a newer app version and its remark between Android components as a Parcel. writeToParcel
 * and the parcel constructor must keep the same field order; a null version read back becomes an
 * empty string, while a null remark stays null.
 */
package com.pritezo.melritec.pro.model.version

import android.os.Parcel
import android.os.Parcelable

/**
 * A newer app version and what it brings.
 */
data class AppUpgradeInfo(
    val version: String,
    val remark: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
        dest.writeString(remark)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppUpgradeInfo> {
            override fun createFromParcel(parcel: Parcel): AppUpgradeInfo = AppUpgradeInfo(parcel)
            override fun newArray(size: Int): Array<AppUpgradeInfo?> = arrayOfNulls(size)
        }
    }
}
