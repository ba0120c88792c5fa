/*
 * Parcelable list of BookFragmentCallback photos after the AsrListener fields, built from a
 * CodecConfig or a Parcel; writeToParcel writes superclass data and then the array, matching the
 * Parcel constructor's read order.
 */
package app.model.parcel2

import android.os.Parcel
import android.os.Parcelable

class PhotoListParcel : AsrListener {

    val photos: List<BookFragmentCallback>

    constructor(droppableResult: CodecConfig) : super(droppableResult) {
        // toList copies the source list, so later changes to droppableResult.photos do not show
        // here.
        photos = (droppableResult.photos as ArrayList<BookFragmentCallback>).toList()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeParcelableArray(photos.toTypedArray(), flags);
    }

    constructor(parcel: Parcel) : super(parcel) {
        val parcelImages = parcel.readParcelableArray(RecognitionFlow::class.java.classLoader)
        // Keeps only entries that are both RecognitionFlow and BookFragmentCallback; a missing
        // array gives an empty list.
        photos = parcelImages?.filterIsInstance<RecognitionFlow>()?.filterIsInstance<BookFragmentCallback>() ?: emptyList()
    }

    companion object CREATOR : Parcelable.Creator<PhotoListParcel> {

        override fun createFromParcel(parcel: Parcel): PhotoListParcel {
            return PhotoListParcel(parcel)
        }

        override fun newArray(size: Int): Array<PhotoListParcel?> {
            return arrayOfNulls(size)
        }
    }
}
