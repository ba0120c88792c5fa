/*
 * Holds one algorithm entry with three string fields. A Moshi-generated adapter decodes it from
 * JSON, and it is passed between Android components as a Parcelable.
 */
package com.pritezo.melritec.pro.model.aigc

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AigcAlgorithm(
    val Id: String,
    val Url: String,
    val Name: String
) : Parcelable {

    /**
     * Reads the three strings in the same order writeToParcel writes them. Each !! throws a
     * NullPointerException if a null string was read back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Id)
        parcel.writeString(Url)
        parcel.writeString(Name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AigcAlgorithm> {
        override fun createFromParcel(parcel: Parcel): AigcAlgorithm = AigcAlgorithm(parcel)

        override fun newArray(size: Int): Array<AigcAlgorithm?> = arrayOfNulls(size)
    }
}
