/*
 * Models one watch alarm as mutable fields shared by device sync, screens and parcels. clone gives
 * an editable copy, and equality and hash look only at the hour and minute. The parcel form
 * carries only some fields, so alarmIndex, year, month, day and changed come back from a parcel as
 * 0 or false. A companion flag sets the legacy alarm mode once for all alarms.
 */
package com.pritezo.melritec.sdk.v2.model.settings

import android.os.Parcel
import android.os.Parcelable

/**
 * One alarm clock of the watch, as requested from and set to it by FcSettingsFeature.
 *
 * The fields are those the device's alarm list fills (year, month, day, hour, minute, type,
 * enabled, index, label) and those kept in a parcel (hour, minute, repeat, type, volume, duration,
 * enabled, label). The screens write them directly, so they are plain fields.
 */
class FcAlarm(
    /**
     * Alarm type, bits 5..3 of the fourth byte of a device alarm unit.
     */
    @JvmField var type: Int
) : Parcelable, Cloneable {

    /**
     * Index of the alarm on the watch, the low 7 bits of the fifth byte of a device alarm unit.
     */
    @JvmField
    var alarmIndex: Int = 0

    @JvmField
    var year: Int = 0

    /**
     * Zero-based month.
     */
    @JvmField
    var month: Int = 0

    @JvmField
    var day: Int = 0

    @JvmField
    var hour: Int = 0

    @JvmField
    var minute: Int = 0

    /**
     * Repeat days, bits of [FcRepeatFlag] (MON = 1 ... SUN = 64); 0 = no repeat.
     */
    @FcRepeatFlag
    @JvmField
    var repeat: Int = 0

    @JvmField
    var volume: Int = 0

    @JvmField
    var duration: Int = 0

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var label: String? = null

    /**
     * Set by the detail screen when the user saved an edit of this alarm.
     */
    @JvmField
    var changed: Boolean = false

    fun isEnabled(): Boolean = enabled

    public override fun clone(): FcAlarm {
        // Every field is a value or an immutable String, so the field copy of Object.clone is a
        // full copy: the clone can be edited without touching the alarm in the list.
        return super.clone() as FcAlarm
    }

    /**
     * Two alarms are equal when they ring at the same time of day: the alarm list refuses an
     * alarm whose time is already taken (ModifyAlarmCoroutine: "时间重复").
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FcAlarm) return false
        // Repeat, label and enabled do not count here, so a list or set treats two alarms at 07:30
        // as the same alarm even when one is off.
        return hour == other.hour && minute == other.minute
    }

    override fun hashCode(): Int {
        // This matches equals: every alarm at 07:30 hashes to 450, and two different times of the
        // day never share a hash.
        return hour * 60 + minute
    }

    override fun toString(): String {
        return "FcAlarm(alarmIndex=$alarmIndex, year=$year, month=$month, day=$day, hour=$hour, " +
                "minute=$minute, repeat=$repeat, type=$type, volume=$volume, duration=$duration, " +
                "enabled=$enabled, label=$label)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match CREATOR: constructor argument (type) first, then hour, minute,
        // repeat, type, volume, duration, enabled, label.
        parcel.writeInt(type)
        parcel.writeInt(hour)
        parcel.writeInt(minute)
        parcel.writeInt(repeat)
        parcel.writeInt(type)
        parcel.writeInt(volume)
        parcel.writeInt(duration)
        // The boolean travels as an int, 1 or 0.
        parcel.writeInt(if (enabled) 1 else 0)
        // A null label comes back as null, because Parcel writes and reads null strings.
        parcel.writeString(label)
    }

    override fun describeContents(): Int = 0

    /**
     * Companion fields are static, so legacyAlarmMode is one value shared by every FcAlarm in the
     * process.
     */
    companion object {
        /**
         * True when the watch does not support feature 553 (set by the config feature from the
         * device's feature bytes).
         */
        @JvmField
        var legacyAlarmMode: Boolean = false

        @JvmField
        val CREATOR: Parcelable.Creator<FcAlarm> = object : Parcelable.Creator<FcAlarm> {
            override fun createFromParcel(parcel: Parcel): FcAlarm {
                // The first int is the type for the constructor; the type read further down sets
                // the same value again.
                val item = FcAlarm(parcel.readInt())
                item.hour = parcel.readInt()
                item.minute = parcel.readInt()
                item.repeat = parcel.readInt()
                item.type = parcel.readInt()
                item.volume = parcel.readInt()
                item.duration = parcel.readInt()
                // Any nonzero int counts as enabled.
                item.enabled = parcel.readInt() != 0
                item.label = parcel.readString()
                return item
            }

            // Returns an array of nulls for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<FcAlarm?> = arrayOfNulls(size)
        }
    }
}
