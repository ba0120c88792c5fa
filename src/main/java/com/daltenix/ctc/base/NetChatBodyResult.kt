/*
 * Carries a response's status code, success flag, data, message and timestamp through a Parcel.
 * The strings go through writeString, which handles null itself, while each nullable number is
 * preceded by an int flag, 0 for null and 1 for present. createFromParcel must read flags and
 * values in exactly the order writeToParcel wrote them.
 */
package com.daltenix.ctc.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Net Chat Result
 * @param code 状态码
 * @param success 请求结果
 * @param data 返回请求数据
 * @param message 消息
 * @param timestamp 请求时间戳
 */
@Keep
data class NetChatBodyResult(
    val code: Int? = null,
    val success: Boolean? = null,
    val data: String? = null,
    val message: String? = null,
    val timestamp: Long? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (code == null) {
            out.writeInt(0) // 写入0表示null
        } else {
            out.writeInt(1) // 写入1表示有值
            // For example, code = 200 writes 1 then 200, while code = null writes only 0, so the
            // reader must read no value after a 0 flag.
            out.writeInt(code) // 实际写入Int值
        }
        if (success == null) {
            out.writeInt(0) // 写入0表示null
        } else {
            out.writeInt(1) // 写入1表示有值
            // success is stored as an int after its flag, 1 for true and 0 for false.
            out.writeInt(if (success) 1 else 0) // 写入Boolean值
        }
        out.writeString(data)
        out.writeString(message)
        if (timestamp == null) {
            out.writeInt(0) // 写入0表示null
        } else {
            out.writeInt(1) // 写入1表示有值
            out.writeLong(timestamp) // 实际写入Long值
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NetChatBodyResult> {
        override fun createFromParcel(parcel: Parcel): NetChatBodyResult {
            return NetChatBodyResult(
                if (parcel.readInt() == 0) null else parcel.readInt(), // 读取并转换为Int
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, // 读取并转换为Boolean
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong() // 读取并转换为Long
            )
        }
        override fun newArray(size: Int) : Array<NetChatBodyResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetChatBodyResult> = Creator()
    }
}
