/*
 * Parcels a list of columns as a count followed by each column's fields inline, and reads them
 * back in the same order.
 */
package com.brinotor.smlibrary.browser.lib.bean

import android.os.Parcel
import android.os.Parcelable

data class GameH5NewData(
    val columns: List<Column> = listOf()
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(columns.size)
    for (column in columns) {
      // No class name is written, so the reader must call Column.CREATOR directly instead of
      // readParcelable.
      column.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<GameH5NewData> {
    override fun createFromParcel(parcel: Parcel): GameH5NewData {
      val size = parcel.readInt()
      val columns = ArrayList<Column>(size)
      for (i in 0 until size) {
        columns.add(Column.CREATOR.createFromParcel(parcel))
      }
      return GameH5NewData(columns)
    }

    override fun newArray(size: Int): Array<GameH5NewData?> {
      return arrayOfNulls(size)
    }
  }
}
