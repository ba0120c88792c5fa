/*
 * Carries one banner, including a nested FcMelnoRelInfo, across a Parcel. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so a change to one needs the same change to the other.
 */
package com.pritezo.melritec.sdk.v2.model.sg

import android.os.Parcel
import android.os.Parcelable

class FcMelnoRelBanner(
    val image: String,
    val name: String,
    val title: String,
    val type: Int,
    val weight: Int,
    val game: FcMelnoRelInfo,
) : Parcelable {
    /**
     * Each read uses !!, so a parcel holding a null string or game fails here with a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(FcMelnoRelInfo::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(weight)
        // writeParcelable stores the class name before the fields, which is why the reader passes
        // FcMelnoRelInfo's class loader.
        parcel.writeParcelable(game, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FcMelnoRelBanner> {
        override fun createFromParcel(parcel: Parcel): FcMelnoRelBanner {
            return FcMelnoRelBanner(parcel)
        }

        override fun newArray(size: Int): Array<FcMelnoRelBanner?> {
            return arrayOfNulls(size)
        }
    }

}
