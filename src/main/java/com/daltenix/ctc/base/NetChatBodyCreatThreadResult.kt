/*
 * Holds the id of a created thread and moves it through a Parcel as a single nullable string.
 */
package com.daltenix.ctc.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 创建会话结果
 */
@Keep
data class NetChatBodyCreatThreadResult(
    val id: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so a missing id round-trips as null without the separate
        // presence flag that NetChatBodyResult uses for its numbers.
        out.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NetChatBodyCreatThreadResult> {
        override fun createFromParcel(parcel: Parcel): NetChatBodyCreatThreadResult {
            return NetChatBodyCreatThreadResult(parcel.readString())
        }

        override fun newArray(size: Int): Array<NetChatBodyCreatThreadResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetChatBodyCreatThreadResult> = Creator()
    }
}
