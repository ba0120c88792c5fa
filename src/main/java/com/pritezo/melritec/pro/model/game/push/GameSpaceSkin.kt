/*
 * Carries one device game space through a Parcel. The constructor reads the six fields in the
 * order writeToParcel writes them, and CREATOR rebuilds instances for the platform. name and
 * imgUrl may be null on both sides, because the server may not know the game or skin.
 */
package com.pritezo.melritec.pro.model.game.push

import android.os.Parcel
import android.os.Parcelable

/**
 * A game space of the device (game type, skin it holds, binFlag for the DFU, size in KB) with the
 * name of its game and the image of its skin, when the server knows them.
 */
data class GameSpaceSkin(
    val type: Int,
    val skinNum: Int,
    val name: String?,
    val imgUrl: String?,
    val binFlag: Byte,
    val spaceSize: Int,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        type = parcel.readInt(),
        skinNum = parcel.readInt(),
        name = parcel.readString(),
        imgUrl = parcel.readString(),
        binFlag = parcel.readByte(),
        spaceSize = parcel.readInt(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(skinNum)
        dest.writeString(name)
        dest.writeString(imgUrl)
        // binFlag goes as a single byte, so it keeps exactly the byte it was built with.
        dest.writeByte(binFlag)
        dest.writeInt(spaceSize)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GameSpaceSkin> {
        override fun createFromParcel(source: Parcel): GameSpaceSkin = GameSpaceSkin(source)
        override fun newArray(size: Int): Array<GameSpaceSkin?> = arrayOfNulls(size)
    }
}
