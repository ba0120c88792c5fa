/*
 * Carries the inputs of one generation request through a Parcel: a type id, optional text, an
 * optional image, the algorithm and the image count. writeToParcel and the Parcel constructor must
 * keep the same slot order (long, string, parcelable, string, int). readImage reads the single
 * parcelable slot.
 */
package com.pritezo.melritec.pro.model.aigc

import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AigcEditParams(
    val aigcTypeId: Long,
    val text: String?,
    val image: Uri?,
    val algorithm: String,
    val imageCount: Int,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        readImage(parcel),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(aigcTypeId)
        parcel.writeString(text)
        // A null image is written as a null parcelable, and readImage then returns null for it.
        parcel.writeParcelable(image, flags)
        parcel.writeString(algorithm)
        parcel.writeInt(imageCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AigcEditParams> {
        override fun createFromParcel(parcel: Parcel): AigcEditParams = AigcEditParams(parcel)

        override fun newArray(size: Int): Array<AigcEditParams?> = arrayOfNulls(size)

        // Uses the type-safe read on newer platforms, the legacy read otherwise
        @Suppress("DEPRECATION")
        private fun readImage(parcel: Parcel): Uri? {
            // The Uri class loader lets the parcel resolve the Uri class that was stored.
            val classLoader = Uri::class.java.classLoader
            // The two-argument overload is used from API level 34, when it became available.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                parcel.readParcelable(classLoader, Uri::class.java)
            } else {
                parcel.readParcelable(classLoader)
            }
        }
    }
}
