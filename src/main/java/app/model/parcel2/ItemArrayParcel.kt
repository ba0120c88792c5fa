/*
 * Parcelable holding a list of RecognitionFlow items after the AsrListener fields; reading and
 * writing must keep the same order, with superclass data first and the array second.
 */
package app.model.parcel2

import android.os.Parcel
import android.os.Parcelable

class ItemArrayParcel(parcel: Parcel) : AsrListener(parcel) {
    val items: List<RecognitionFlow>

    init {
        val parcelImages = parcel.readParcelableArray(RecognitionFlow::class.java.classLoader)
        // A missing array gives an empty list, and null entries are dropped.
        items = parcelImages?.mapNotNull { it as RecognitionFlow? } ?: emptyList()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeParcelableArray(items.toTypedArray(), flags)
    }

    /**
     * Named CREATOR so that Android can rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ItemArrayParcel> {

        override fun createFromParcel(parcel: Parcel): ItemArrayParcel {
            return ItemArrayParcel(parcel)
        }

        override fun newArray(size: Int): Array<ItemArrayParcel?> {
            return arrayOfNulls(size)
        }
    }
}
