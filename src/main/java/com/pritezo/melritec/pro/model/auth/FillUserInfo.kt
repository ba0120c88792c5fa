/*
 * Carries a process id plus an optional nick name and avatar across Android components as a
 * Parcel; CREATOR rebuilds each object through the Parcel constructor.
 */
package com.pritezo.melritec.pro.model.auth

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FillUserInfo(
    val processId: String,
    val nickName: String? = null,
    var avatar: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.processId)
        dest.writeString(this.nickName)
        dest.writeString(this.avatar)
    }

    companion object CREATOR : Parcelable.Creator<FillUserInfo> {
        override fun createFromParcel(source: Parcel): FillUserInfo {
            return FillUserInfo(source)
        }

        override fun newArray(size: Int): Array<FillUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the three strings in the same order writeToParcel wrote them; processId must come back
     * non-null or the !! throws.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString()
    )
}
