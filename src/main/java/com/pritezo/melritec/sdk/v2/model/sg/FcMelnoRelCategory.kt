/*
 * Groups FcMelnoRelInfo games under a category id and name for transfer in a Parcel. The Parcel
 * constructor reads the id, the name and the typed list in the order that writeToParcel writes
 * them, and CREATOR lets the framework rebuild categories and arrays of them.
 */
package com.pritezo.melritec.sdk.v2.model.sg

import android.os.Parcel
import android.os.Parcelable

class FcMelnoRelCategory(
    val id: Int,
    val name: String,
    val games: List<FcMelnoRelInfo>,
) : Parcelable {
    /**
     * An empty games list round-trips as an empty list, because only its count of zero is written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createTypedArrayList(FcMelnoRelInfo.CREATOR)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The typed list stores a count and each element without class names, so the reader must
        // use FcMelnoRelInfo.CREATOR.
        parcel.writeTypedList(games)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FcMelnoRelCategory> {
        override fun createFromParcel(parcel: Parcel): FcMelnoRelCategory {
            return FcMelnoRelCategory(parcel)
        }

        override fun newArray(size: Int): Array<FcMelnoRelCategory?> {
            return arrayOfNulls(size)
        }
    }

}
