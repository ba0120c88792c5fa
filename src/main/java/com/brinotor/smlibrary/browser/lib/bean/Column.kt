/*
 * Packs one named column of games into an Android Parcel and rebuilds it. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because a Parcel carries no field
 * names.
 */
package com.brinotor.smlibrary.browser.lib.bean

import android.os.Parcel
import android.os.Parcelable
import com.brinotor.smlibrary.entity.SMGameInfo

data class Column(
    var createdTime: Long = 0,
    var games: List<SMGameInfo> = listOf(),
    var id: Int = 0,
    var lastUpdatedTime: Long = 0,
    var name: String = "",
    var nameEn: String = "",
    var sequence: Int = 0,
    var thirdPartName: String = ""
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(createdTime)
    // The count tells the reader how many games to read back; an empty list writes 0 and reads
    // none.
    parcel.writeInt(games.size)
    for (game in games) {
      parcel.writeParcelable(game, flags)
    }
    parcel.writeInt(id)
    parcel.writeLong(lastUpdatedTime)
    parcel.writeString(name)
    parcel.writeString(nameEn)
    parcel.writeInt(sequence)
    parcel.writeString(thirdPartName)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Column> {
    override fun createFromParcel(parcel: Parcel): Column {
      val createdTime = parcel.readLong()
      val size = parcel.readInt()
      val games = ArrayList<SMGameInfo?>(size)
      for (i in 0 until size) {
        // readParcelable returns a nullable value, so the list is built as SMGameInfo? and cast to
        // the declared type below.
        games.add(parcel.readParcelable<SMGameInfo>(Column::class.java.classLoader))
      }
      val id = parcel.readInt()
      val lastUpdatedTime = parcel.readLong()
      // Each string was written from a non-null property, so the assertion holds for data from
      // writeToParcel.
      val name = parcel.readString()!!
      val nameEn = parcel.readString()!!
      val sequence = parcel.readInt()
      val thirdPartName = parcel.readString()!!
      @Suppress("UNCHECKED_CAST")
      return Column(
          createdTime,
          games as List<SMGameInfo>,
          id,
          lastUpdatedTime,
          name,
          nameEn,
          sequence,
          thirdPartName
      )
    }

    override fun newArray(size: Int): Array<Column?> {
      return arrayOfNulls(size)
    }
  }
}
