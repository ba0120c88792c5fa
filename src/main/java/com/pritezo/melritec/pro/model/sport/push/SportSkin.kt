/*
 * Carries one sport UI skin from JSON and through a Parcel. The Parcel constructor passes its
 * values positionally, so three orders must agree: the one there, the one in writeToParcel and the
 * primary constructor's order of skinNum, binUrl, binSize, imgUrl and existLocally.
 */
package com.pritezo.melritec.pro.model.sport.push

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * One skin of a pushable sport UI (SportSkinJsonAdapter reads it). existLocally is set by the app
 * when the bin is already cached.
 */
@JsonClass(generateAdapter = true)
data class SportSkin(
    val skinNum: Int,
    val binUrl: String,
    val binSize: Long = 0L,
    val imgUrl: String? = null,
    val existLocally: Boolean = false,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(skinNum)
        dest.writeString(binUrl)
        dest.writeLong(binSize)
        dest.writeString(imgUrl)
        // The flag takes a whole int, 1 or 0, and any non-zero int reads back as true.
        dest.writeInt(if (existLocally) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SportSkin> {
        override fun createFromParcel(source: Parcel): SportSkin = SportSkin(source)
        override fun newArray(size: Int): Array<SportSkin?> = arrayOfNulls(size)
    }
}
