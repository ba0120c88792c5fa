/*
 * Describes one game entry and moves it through a Parcel by hand, one field at a time.
 * writeToParcel and the Parcel constructor share one fixed order of fourteen values, so adding,
 * removing or reordering a field needs the same change in both. label, background and urls are
 * read without !!, while every other string must be non-null when it is read back.
 */
package com.pritezo.melritec.sdk.v2.model.sg

import android.os.Parcel
import android.os.Parcelable

class FcMelnoRelInfo(
    /** 游戏id */
    val id: Int,
    /** 游戏名称 */
    val name: String,
    val title: String,
    /** 游戏介绍 */
    val details: String,
    /** 游戏标签 */
    val label: String?,
    /** APP类型 1:H5，2:图灵引擎，3:动感单车，4:屏幕召唤术，5:体感眼镜 */
    val type: Int,
    /** APP类型1:H5时，为H5地址，2:屏幕召唤术时，为APP地址 3:图灵引擎时，为资源包地址(必传) 4.动感单车、5.体感眼镜 APP获取不到地址，该字段为所有含空字符*/
    val resourceUrl: String,
    /** 背景图 */
    val background: String?,
    /** 游戏地址 */
    val urls: String?,
    /** 0:手机和手表，1:智能手表必传，手机非必传0, 操作方式 0手机和手表1智能手表必传（认为2都需要传智能手表） */
    val version: Int,
    /**  0横屏， 1竖屏， 2全部(横竖屏) */
    val vertical: Int,
    /** 0无键盘， 1有键盘， 2全部 */
    val keyboard: Int,
    /** 是否需要付费 true代表免费游戏, false代表付费游戏 */
    val payFree: Boolean,
    /** 游戏价格（元） */
    val payMoney: String,

    ) : Parcelable {

    /**
     * payFree is rebuilt from one byte, and any non-zero byte gives true, which matches the 1 or 0
     * written below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte().toInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(details)
        parcel.writeString(label)
        parcel.writeInt(type)
        parcel.writeString(resourceUrl)
        parcel.writeString(background)
        parcel.writeString(urls)
        parcel.writeInt(version)
        parcel.writeInt(vertical)
        parcel.writeInt(keyboard)
        // The flag is stored as a single byte, 1 for true and 0 for false.
        parcel.writeByte(if (payFree) 1 else 0)
        parcel.writeString(payMoney)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * FcMelnoRelCategory's createTypedArrayList uses this CREATOR to rebuild each game in its
     * list.
     */
    companion object CREATOR : Parcelable.Creator<FcMelnoRelInfo> {
        override fun createFromParcel(parcel: Parcel): FcMelnoRelInfo {
            return FcMelnoRelInfo(parcel)
        }

        override fun newArray(size: Int): Array<FcMelnoRelInfo?> {
            return arrayOfNulls(size)
        }
    }

}
