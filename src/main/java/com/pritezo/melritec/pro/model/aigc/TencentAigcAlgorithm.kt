/*
 * Holds an algorithm entry whose Url field is an Int rather than a String, unlike AigcAlgorithm. A
 * Moshi-generated adapter decodes it from JSON, and it is passed as a Parcelable.
 */
package com.pritezo.melritec.pro.model.aigc

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TencentAigcAlgorithm(
    val id: String,
    val Url: Int,
    val name: String
) : Parcelable {

    /**
     * Reads a string, an int and a string, matching writeToParcel exactly. Reordering any read
     * would misalign the fields that follow it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(Url)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TencentAigcAlgorithm> {
        override fun createFromParcel(parcel: Parcel): TencentAigcAlgorithm = TencentAigcAlgorithm(parcel)

        override fun newArray(size: Int): Array<TencentAigcAlgorithm?> = arrayOfNulls(size)
    }
}
