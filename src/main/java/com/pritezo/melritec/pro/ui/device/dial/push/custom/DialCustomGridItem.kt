/*
 * Bundles a background image Uri, a dial style and a dial position into one Parcelable value so it
 * can be passed through Android parcels. The three fields are written and read back in one fixed
 * order: the Uri, then the style, then the position as an int.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom

import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.pritezo.melritec.pro.model.dial.DialCustomParams
import com.pritezo.melritec.sdk.v2.utils.dial.DialDrawer

data class DialCustomGridItem(
    val backgroundUri: Uri,
    val style: DialCustomParams.Style,
    val position: DialDrawer.Position,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing the order in only
     * one of the two places would misread every parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readBackgroundUri(),
        parcel.readStyle(),
        parcel.readPosition(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(backgroundUri, flags)
        dest.writeParcelable(style, flags)
        // Stored as the enum's ordinal, which is its declaration index, so reordering the Position
        // constants changes which constant a given int decodes to.
        dest.writeInt(position.ordinal)
    }

    companion object CREATOR : Parcelable.Creator<DialCustomGridItem> {
        override fun createFromParcel(parcel: Parcel): DialCustomGridItem {
            return DialCustomGridItem(parcel)
        }

        override fun newArray(size: Int): Array<DialCustomGridItem?> {
            return arrayOfNulls(size)
        }

        /**
         * On API 33 (TIRAMISU) and later the type-checked readParcelable overload is used, while
         * older versions fall back to the deprecated one; in both cases the !! throws if a null
         * was read.
         */
        private fun Parcel.readBackgroundUri(): Uri {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                readParcelable(Uri::class.java.classLoader, Uri::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                readParcelable(Uri::class.java.classLoader)!!
            }
        }

        private fun Parcel.readStyle(): DialCustomParams.Style {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                readParcelable(DialCustomParams.Style::class.java.classLoader, DialCustomParams.Style::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                readParcelable(DialCustomParams.Style::class.java.classLoader)!!
            }
        }

        /**
         * Turns the int written by writeToParcel back into a Position through fromOrdinal.
         */
        private fun Parcel.readPosition(): DialDrawer.Position {
            return DialDrawer.Position.fromOrdinal(readInt())
        }
    }
}
