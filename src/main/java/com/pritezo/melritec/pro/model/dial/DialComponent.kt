/*
 * Carries one dial component through a Parcel: the secondary constructor and writeToParcel handle
 * the same seven fields in the same order, and CREATOR is what the platform calls to rebuild an
 * instance. A field added to one side must go into the other at the same position, or every later
 * field is read from the wrong bytes.
 */
package com.pritezo.melritec.pro.model.dial

import android.os.Parcel
import android.os.Parcelable

/**
 * One component of a dial space: its place on the screen (from the device), the style shown now
 * and the style images (urls, from the server; one per style).
 */
data class DialComponent(
    val width: Int,
    val height: Int,
    val positionX: Int,
    val positionY: Int,
    val styleCurrent: Int,
    val styleCount: Int,
    val urls: List<String>?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        width = parcel.readInt(),
        height = parcel.readInt(),
        positionX = parcel.readInt(),
        positionY = parcel.readInt(),
        styleCurrent = parcel.readInt(),
        styleCount = parcel.readInt(),
        urls = parcel.createStringArrayList(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(positionX)
        dest.writeInt(positionY)
        dest.writeInt(styleCurrent)
        dest.writeInt(styleCount)
        // A null urls list is written as a marker that createStringArrayList turns back into null,
        // so null and empty stay distinct after the round trip.
        dest.writeStringList(urls)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DialComponent> {
        override fun createFromParcel(source: Parcel): DialComponent = DialComponent(source)
        override fun newArray(size: Int): Array<DialComponent?> = arrayOfNulls(size)
    }
}
