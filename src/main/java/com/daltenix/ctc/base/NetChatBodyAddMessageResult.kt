/*
 * Wraps the id and thread_id returned when a message is added, and passes them through a Parcel as
 * two nullable strings.
 */
package com.daltenix.ctc.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 请求消息结果
 */
@Keep
data class NetChatBodyAddMessageResult(
    val id: String? = null,
    val thread_id: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // id is written before thread_id and the Creator's two readString calls take them by
        // position, so swapping the order on only one side silently swaps the fields.
        out.writeString(thread_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NetChatBodyAddMessageResult> {
        override fun createFromParcel(parcel: Parcel): NetChatBodyAddMessageResult {
            return NetChatBodyAddMessageResult(
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<NetChatBodyAddMessageResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetChatBodyAddMessageResult> = Creator()
    }
}
