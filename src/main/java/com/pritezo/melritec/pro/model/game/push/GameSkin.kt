/*
 * Carries one game skin from JSON, through the generated Moshi adapter, and through a Parcel. The
 * constructor reads five fields in the order writeToParcel writes them, and binUrl is asserted
 * non-null on reading. existLocally is a var, so a skin can be marked after it is built, and the
 * mark travels with it through the Parcel.
 */
package com.pritezo.melritec.pro.model.game.push

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * One skin of a game from the server. existLocally is set by the app when a game space of the
 * device already holds this skin.
 */
@JsonClass(generateAdapter = true)
data class GameSkin(
    val skinNum: Int,
    val binUrl: String,
    val binSize: Long = 0L,
    val imgUrl: String? = null,
    var existLocally: Boolean = false,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        skinNum = parcel.readInt(),
        binUrl = parcel.readString()!!,
        binSize = parcel.readLong(),
        imgUrl = parcel.readString(),
        existLocally = parcel.readByte() != 0.toByte(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(skinNum)
        dest.writeString(binUrl)
        dest.writeLong(binSize)
        dest.writeString(imgUrl)
        // The flag goes as one byte, 1 or 0, and reading treats any non-zero byte as true.
        dest.writeByte(if (existLocally) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GameSkin> {
        override fun createFromParcel(source: Parcel): GameSkin = GameSkin(source)
        override fun newArray(size: Int): Array<GameSkin?> = arrayOfNulls(size)
    }
}
