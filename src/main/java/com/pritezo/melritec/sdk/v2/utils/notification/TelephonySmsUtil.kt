/*
 * Reads the system contacts and call-log providers through the ContentResolver. queryDisplayName
 * maps a number to a saved contact name, and isMissedCall checks whether a call was logged as a
 * new missed call near a given time. Both catch every exception, log it with Timber, and fall back
 * to null or false, so a missing permission becomes no name or no match.
 */
package com.pritezo.melritec.sdk.v2.utils.notification

import android.content.Context
import android.net.Uri
import android.provider.CallLog
import android.provider.ContactsContract
import timber.log.Timber
import kotlin.math.abs

/**
 * Contact and call-log look-ups for the call and SMS notifications sent to the watch.
 */
object TelephonySmsUtil {

    private const val TAG = "Fc#TelephonySmsUtil"

    /**
     * The contact name saved for [phone], or null when there is none or the contacts can't be read.
     */
    fun queryDisplayName(context: Context, phone: String?): String? {
        var displayName: String? = null
        try {
            // Uri.encode keeps characters such as + and # from being read as URI syntax.
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phone)
            )
            // Only the name column is asked for; a null cursor means the provider gave no result,
            // which is treated as no contact.
            val cursor = context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)
                ?: return null
            // use closes the cursor even when reading it throws.
            cursor.use {
                // Only the first row is read, so when several contacts share the number, the first
                // one the provider returns wins.
                if (it.moveToFirst()) {
                    val index = it.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)
                    // -1代表找不到
                    if (index != -1) {
                        displayName = it.getString(index)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "queryDisplayName error:%s", phone)
            // A failure still returns any name read before it, usually null.
            return displayName
        }
        return displayName
    }

    /**
     * True when a new missed call from [phoneNumber] is logged within 3 s of [occurredTime]; the
     * number is matched as a substring, so stored numbers with a prefix still match. A failed
     * query (no call-log permission) counts as no match.
     */
    fun isMissedCall(context: Context, occurredTime: Long, phoneNumber: String): Boolean {
        try {
            // Only missed calls not yet marked as seen (NEW = 1) are matched; newest first.
            context.contentResolver.query(
                CallLog.Calls.CONTENT_URI,
                arrayOf(CallLog.Calls.DATE),
                " ${CallLog.Calls.TYPE}=? and ${CallLog.Calls.NEW}=? and ${CallLog.Calls.NUMBER} like ?",
                arrayOf(CallLog.Calls.MISSED_TYPE.toString(), "1", "%$phoneNumber%"),
                "${CallLog.Calls.DATE} desc"
            )?.use { cursor ->
                val dateIndex = cursor.getColumnIndex(CallLog.Calls.DATE)
                // If the date column is missing the loop never runs and the result is false;
                // otherwise rows are scanned until one matches.
                while (dateIndex != -1 && cursor.moveToNext()) {
                    // The window reaches both ways and is exclusive. For example, with
                    // occurredTime 10000, a row dated 12500 differs by 2500 and matches, but a row
                    // dated 13000 differs by exactly 3000 and does not.
                    if (abs(cursor.getLong(dateIndex) - occurredTime) < 3000L) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
        }
        return false
    }
}
