/*
 * Describes one generation type with its id, its name and its list of algorithms. A
 * Moshi-generated adapter loads it from JSON, and it moves through Parcels. The list is written
 * with writeTypedList and rebuilt with createTypedArrayList using AigcAlgorithm.CREATOR, so each
 * element parcels itself through AigcAlgorithm.
 */
package com.pritezo.melritec.pro.model.aigc

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AigcType(
    val id: Long,
    val name: String,
    val algorithm: List<AigcAlgorithm>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.createTypedArrayList(AigcAlgorithm.CREATOR)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeTypedList(algorithm)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val ID_TEXT = 0L
        const val ID_IMAGE_TEXT = 1L
        const val ID_ANIME = 5L

        @JvmField
        val CREATOR: Parcelable.Creator<AigcType> = object : Parcelable.Creator<AigcType> {
            override fun createFromParcel(parcel: Parcel): AigcType = AigcType(parcel)

            override fun newArray(size: Int): Array<AigcType?> = arrayOfNulls(size)
        }
    }
}
