/*
 * Holds the inputs of the custom dial screen. Only the nested Style crosses a Parcel; the outer
 * class does not. Style's constructor reads fields in the order writeToParcel writes them, readUri
 * recovers the Uri that writeParcelable stored, and CREATOR rebuilds styles for the platform.
 */
package com.pritezo.melritec.pro.model.dial

import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

/**
 * What the custom dial screen offers: the default background, the styles (one bin each), the
 * device address as the aigc service names it, and the aigc ability of the device (0 = none).
 */
data class DialCustomParams(
    val defaultBackgroundUri: Uri,
    val styles: List<Style>,
    val deviceAddress: String,
    val aigcAbility: Int,
) {
    /**
     * One style: its picture (styleUri, drawn for a dial styleBaseOnWidth pixels wide) and the
     * bin that carries it.
     */
    data class Style(
        val styleIndex: Int,
        val styleUri: Uri,
        val styleBaseOnWidth: Int,
        val binUrl: String,
        val binSize: Long,
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            styleIndex = parcel.readInt(),
            styleUri = readUri(parcel)!!,
            styleBaseOnWidth = parcel.readInt(),
            binUrl = parcel.readString()!!,
            binSize = parcel.readLong(),
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(styleIndex)
            // writeParcelable stores the Uri's class name ahead of its data, so readUri needs a
            // class loader that can find that class to rebuild it.
            dest.writeParcelable(styleUri, flags)
            dest.writeInt(styleBaseOnWidth)
            dest.writeString(binUrl)
            dest.writeLong(binSize)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Style> {
            override fun createFromParcel(source: Parcel): Style = Style(source)
            override fun newArray(size: Int): Array<Style?> = arrayOfNulls(size)

            private fun readUri(parcel: Parcel): Uri? {
                val loader = Uri::class.java.classLoader
                // From API 33 (TIRAMISU) the typed overload is used, which also checks that the
                // result is a Uri. Older releases only have the untyped call, which is why the
                // deprecation warning is suppressed there.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcel.readParcelable(loader, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    parcel.readParcelable(loader)
                }
            }
        }
    }
}
