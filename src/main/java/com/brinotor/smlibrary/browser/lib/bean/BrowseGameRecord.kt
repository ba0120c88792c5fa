/*
 * Holds a game record that Android components pass between each other through a Parcel. Its ten
 * fields are written in declaration order and read back in that same order by the nested Creator,
 * which is exposed as the CREATOR field that Android looks up.
 */
package com.brinotor.smlibrary.browser.lib.bean

import android.os.Parcel
import android.os.Parcelable

class BrowseGameRecord(
    var gameName: String = "",
    var gameIconUrl: String = "",
    var gameUrl: String = "",
    var gameDesc: String = "",
    var gameHotNum: Int = 0,
    var gameType: String = "",
    var modeDesc: String = "",
    var modeGifUrl: String = "",
    var mode: Int = 0,
    var currentTime: Long = System.currentTimeMillis()
) : Parcelable {

    /**
     * The order of writes must match the reads in createFromParcel exactly; reordering either side
     * shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameName)
        parcel.writeString(gameIconUrl)
        parcel.writeString(gameUrl)
        parcel.writeString(gameDesc)
        parcel.writeInt(gameHotNum)
        parcel.writeString(gameType)
        parcel.writeString(modeDesc)
        parcel.writeString(modeGifUrl)
        parcel.writeInt(mode)
        parcel.writeLong(currentTime)
    }

    override fun describeContents(): Int {

        return 0
    }

    class Creator : Parcelable.Creator<BrowseGameRecord> {
        override fun createFromParcel(parcel: Parcel): BrowseGameRecord {
            // The !! assertions depend on the writer never passing null, which the non-null String
            // properties ensure.
            return BrowseGameRecord(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BrowseGameRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowseGameRecord> = Creator()
    }

}
