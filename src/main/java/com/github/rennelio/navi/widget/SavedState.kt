/*
 * Parcels the state of a PoiInputItemView so it survives recreation. The public constructor wraps
 * the super state when saving, and CREATOR rebuilds the object from a parcel. The private
 * constructor reads the fields back in exactly the order writeToParcel writes them, after the base
 * state.
 */
package com.github.rennelio.navi.widget

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.github.rennelio.navi.NaviPoiInfo

/**
 * Saved state of PoiInputItemView: poi type, edit mode, chosen poi and the typed search text.
 */
class SavedState : View.BaseSavedState {

    var poiType: Int = PoiInputItemView.DEFAULT_POI_TYPE
    var editMode: Boolean = true
    var poiInfo: NaviPoiInfo? = null
    var searchText: String? = null

    constructor(superState: Parcelable?) : super(superState)

    private constructor(source: Parcel) : super(source) {
        poiType = source.readInt()
        // Booleans travel as an int; any non-zero value reads back as true.
        editMode = source.readInt() != 0
        // NaviPoiInfo's class loader is needed to create the parcelable; a null poi written by
        // writeParcelable reads back as null.
        poiInfo = source.readParcelable(NaviPoiInfo::class.java.classLoader)
        searchText = source.readString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The base state goes first so super(source) in the private constructor consumes it before
        // these fields.
        super.writeToParcel(out, flags)
        out.writeInt(poiType)
        out.writeInt(if (editMode) 1 else 0)
        out.writeParcelable(poiInfo, flags)
        out.writeString(searchText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel): SavedState = SavedState(source)
            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}
