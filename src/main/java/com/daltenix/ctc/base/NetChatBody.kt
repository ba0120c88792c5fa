/*
 * Carries a request id, an integer type and a nested ChatRequestBody.Oversea parameter through a
 * Parcel. writeToParcel emits requestId, then type, then the nested param, and the Creator reads
 * them back in exactly that order, so a change on either side must be mirrored on the other.
 */
package com.daltenix.ctc.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Net Chat BodyInfo
 * @param requestId 请求id
 * @param type 请求类型
 * @param param 请求参数
 */
@Keep
data class NetChatBody(
    val requestId: String? = null,
    val type: Int = 1,
    val param: ChatRequestBody.Oversea
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestId)
        out.writeInt(type)
        // The nested value writes straight into this parcel with no length or null marker, so its
        // own write and read must consume the same data.
        param.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NetChatBody> {
        override fun createFromParcel(parcel: Parcel): NetChatBody {
            return NetChatBody(
                parcel.readString(),
                parcel.readInt(),
                ChatRequestBody.Oversea.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int) : Array<NetChatBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetChatBody> = Creator()
    }
}
