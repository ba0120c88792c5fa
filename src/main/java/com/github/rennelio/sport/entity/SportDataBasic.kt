/*
 * Holds a read-only snapshot of a sport session's figures and passes it through an Android Parcel.
 */
package com.github.rennelio.sport.entity

import android.os.Parcel
import android.os.Parcelable

class SportDataBasic(
    val sportType: Int,
    val isPaused: Boolean,
    val duration: Int, //毫秒
    val distanceMeters: Float, //米
    val caloriesKcal: Float, //kcal
    val steps: Int,
    val climbMeters: Float,
    val coordType: Int?,
    val realTimePaceSecondsPerMeter: Float, //每米花费的秒数
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. Changing one side without the
     * other puts values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportType)
        // Stores the Boolean as one byte, and the constructor reads any nonzero byte as true.
        parcel.writeByte(if (isPaused) 1 else 0)
        parcel.writeInt(duration)
        parcel.writeFloat(distanceMeters)
        parcel.writeFloat(caloriesKcal)
        parcel.writeInt(steps)
        parcel.writeFloat(climbMeters)
        // writeValue tags the nullable Int, so a null coordType reads back as null.
        parcel.writeValue(coordType)
        parcel.writeFloat(realTimePaceSecondsPerMeter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SportDataBasic> {
        override fun createFromParcel(parcel: Parcel): SportDataBasic {
            return SportDataBasic(parcel)
        }

        /**
         * Returns an array of the given size with every slot set to null.
         */
        override fun newArray(size: Int): Array<SportDataBasic?> {
            return arrayOfNulls(size)
        }
    }
}
