/*
 * Holds one chat message as a role and its content, and flattens it to a Parcel as two strings,
 * role first, which the Creator reads back in that order.
 */
package com.daltenix.ctc.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 请求消息
 */
@Keep
data class Msg(var role: String, var content: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.role)
        out.writeString(this.content)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Msg> {
        override fun createFromParcel(parcel: Parcel): Msg {
            // Both fields are non-null, so reading expects two strings; a null string at either
            // position makes the !! throw NullPointerException.
            return Msg(parcel.readString()!!, parcel.readString()!!)
        }
        override fun newArray(size: Int) : Array<Msg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Msg> = Creator()
    }
}
