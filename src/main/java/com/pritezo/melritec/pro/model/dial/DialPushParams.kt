/*
 * Bundles the device state that a dial push needs and passes it as a Parcel. The secondary
 * constructor reads fields in the order writeToParcel writes them, rebuilding the shape through
 * readShape and the space list through DialSpacePacket.CREATOR. filterPushableSpacePackets narrows
 * the spaces to those whose dialType is not DIAL_TYPE_NONE.
 */
package com.pritezo.melritec.pro.model.dial

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.pritezo.melritec.pro.model.version.hardwareProject
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape

/**
 * What a dial push needs to know about the connected device: its hardware info, whether it draws
 * GUI dials and supports custom dials, the lcd with its shape, the newest dial tool version it
 * accepts, the dial shown now, and its dial spaces (null or empty when it holds a single dial).
 * spaceType is the space the user picked.
 */
data class DialPushParams(
    val hardwareInfo: String,
    val isSupportGUI: Boolean,
    val isSupportCustom: Boolean,
    val lcd: Int,
    val shape: FcShape,
    val toolVersion: String,
    val currentDialNum: Int,
    /** Index in dialSpacePackets of the dial shown now. */
    val currentPosition: Int,
    val dialSpacePackets: List<DialSpacePacket>? = null,
    val spaceType: Int = 0,
) : Parcelable {

    /** The project number (first 12 characters of the hardware info) local dials are kept by. */
    val projectNum: String
        get() = hardwareInfo.hardwareProject()

    /**
     * The spaces a dial can be pushed into (all but the empty ones).
     */
    fun filterPushableSpacePackets(): List<DialSpacePacket> {
        // A null list gives an empty list. For example, spaces with dialType 1, 0, 1 give a list
        // of two. Positions in the result can therefore differ from currentPosition and from each
        // space's spaceIndex.
        return dialSpacePackets?.filter { it.dialType != DialSpacePacket.DIAL_TYPE_NONE } ?: emptyList()
    }

    constructor(parcel: Parcel) : this(
        hardwareInfo = parcel.readString()!!,
        isSupportGUI = parcel.readByte() != 0.toByte(),
        isSupportCustom = parcel.readByte() != 0.toByte(),
        lcd = parcel.readInt(),
        shape = readShape(parcel)!!,
        toolVersion = parcel.readString()!!,
        currentDialNum = parcel.readInt(),
        currentPosition = parcel.readInt(),
        dialSpacePackets = parcel.createTypedArrayList(DialSpacePacket.CREATOR),
        spaceType = parcel.readInt(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hardwareInfo)
        // Each boolean travels as one byte, 1 or 0, and the constructor treats any non-zero byte
        // as true.
        dest.writeByte(if (isSupportGUI) 1 else 0)
        dest.writeByte(if (isSupportCustom) 1 else 0)
        dest.writeInt(lcd)
        // The shape is written together with its class name so that readShape can rebuild it; the
        // constructor then asserts that it is non-null.
        dest.writeParcelable(shape, flags)
        dest.writeString(toolVersion)
        dest.writeInt(currentDialNum)
        dest.writeInt(currentPosition)
        // A null dialSpacePackets is written as a marker that createTypedArrayList turns back into
        // null, so null and an empty list stay distinct.
        dest.writeTypedList(dialSpacePackets)
        dest.writeInt(spaceType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DialPushParams> {
        override fun createFromParcel(source: Parcel): DialPushParams = DialPushParams(source)
        override fun newArray(size: Int): Array<DialPushParams?> = arrayOfNulls(size)

        private fun readShape(parcel: Parcel): FcShape? {
            val loader = FcShape::class.java.classLoader
            // API 33 and newer use the typed overload; older releases need the deprecated untyped
            // call with FcShape's class loader.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readParcelable(loader, FcShape::class.java)
            } else {
                @Suppress("DEPRECATION")
                parcel.readParcelable(loader)
            }
        }
    }
}
