/*
 * Turns the platform's call-state callbacks into watch notifications, remembering the ringing
 * call's number, display name and start time between callbacks. RINGING records the call and sends
 * incoming, and OFFHOOK sends answered. IDLE sends rejected and, where the watch supports it,
 * starts a delayed missed-call check against the call log. Every send goes through the connector's
 * message feature with errors dropped, and a null config or feature skips it without a sound.
 */
package com.pritezo.melritec.pro.function

import android.content.Context
import android.os.PowerManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.pritezo.melritec.pro.shared.data.device.NotificationRepository
import com.pritezo.melritec.sdk.v2.FcConnector
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.melritec.sdk.v2.model.config.FcNotificationConfig
import com.pritezo.melritec.sdk.v2.model.message.FcNotificationType
import com.pritezo.melritec.sdk.v2.utils.notification.TelephonySmsUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Reports the calls of one SIM to the watch: incoming, answered, rejected, and a missed call once
 * the call log shows it. Made by [MyTelephonyControl] through CoreMonitor's factory.
 */
@Suppress("DEPRECATION")
class MyPhoneStateListener(
    private val context: Context,
    private val connector: FcConnector,
    private val notificationRepository: dagger.Lazy<NotificationRepository>,
) : PhoneStateListener() {

    /**
     * The number of the call that rang; null once its answer or hang-up is sent.
     */
    private var ringingPhoneNumber: String? = null
    /**
     * Ring start in epoch milliseconds, handed to the call-log check to find this call's entry.
     */
    private var ringingOccurredTime = 0L
    /**
     * Contact name for the number, preferred over the number in sendTelephonyNotification.
     */
    private var ringingDisplayName: String? = null

    @Deprecated("Deprecated in Java")
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        super.onCallStateChanged(state, phoneNumber)
        Timber.tag(TAG).i("onCallStateChanged state:%d phoneNumber:%s", state, phoneNumber)

        // Calls go to the watch only while its telephony notification is on.
        val notificationConfig = connector.configFeature()?.notificationConfig ?: return clearRinging(state)
        if (!notificationConfig.isFlagEnabled(FcNotificationConfig.Flag.TELEPHONY)) {
            Timber.tag(TAG).i("FLAG_TELEPHONY disabled")
            // Returning clearRinging's Unit ends the callback, so nothing is sent while the flag
            // is off.
            return clearRinging(state)
        }

        // Only while the screen is off, when the user chose so; the answer or hang-up of a call
        // that rang still goes, so its number is cleared.
        if (notificationRepository.get().isNotificationScreenOff()) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // Only a RINGING state on an interactive screen is skipped. For example, screen on
            // with RINGING returns here, while screen off, or an OFFHOOK state, falls through.
            if (state == TelephonyManager.CALL_STATE_RINGING && powerManager.isInteractive) {
                Timber.tag(TAG).d("Skip ScreenOff")
                return
            }
        }

        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                // Repeated RINGING of the same call is sent once.
                if (!phoneNumber.isNullOrEmpty() && ringingPhoneNumber.isNullOrEmpty()) {
                    Timber.tag(TAG).i("incoming:%s", phoneNumber)
                    // Recorded before the send because sendTelephonyNotification reads these
                    // fields.
                    ringingPhoneNumber = phoneNumber
                    ringingDisplayName = TelephonySmsUtil.queryDisplayName(context, phoneNumber)
                    ringingOccurredTime = System.currentTimeMillis()
                    sendTelephonyNotification(FcNotificationType.TELEPHONY_INCOMING)
                }
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                // Only a call seen ringing is reported. An outgoing call reaches OFFHOOK with no
                // number stored and is ignored.
                if (!ringingPhoneNumber.isNullOrEmpty()) {
                    Timber.tag(TAG).i("answered:%s", ringingPhoneNumber)
                    sendTelephonyNotification(FcNotificationType.TELEPHONY_ANSWERED)
                    // Cleared after the send, so the IDLE that follows an answered call reports
                    // nothing.
                    ringingPhoneNumber = null
                    ringingDisplayName = null
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                // IDLE after RINGING is a rejected or a missed call; the call log tells which.
                val number = ringingPhoneNumber
                if (!number.isNullOrEmpty()) {
                    Timber.tag(TAG).i("rejected:%s", number)
                    // Sent for every ring that ends without an answer, before the missed check, so
                    // a supporting watch may get both rejected and missed for one call.
                    sendTelephonyNotification(FcNotificationType.TELEPHONY_REJECTED)
                    // Only watches with the missed-call feature get the separate missed-call check.
                    if (connector.configFeature()?.deviceInfo?.isSupportFeature(FcDeviceInfo.Feature.TELEPHONY_MISSED) == true) {
                        // The values are passed as arguments because the fields are cleared right
                        // after this, before the timer fires.
                        handleMissedCall(ringingOccurredTime, number, ringingDisplayName)
                    }
                    ringingPhoneNumber = null
                    ringingDisplayName = null
                }
            }
        }
    }

    /**
     * Waits 3 s so the system has written the call log, then sends the missed call (type 25) if
     * the log shows one.
     */
    private fun handleMissedCall(occurredTime: Long, phoneNumber: String, displayName: String?) {
        // The timer runs on RxJava's computation scheduler, and the call-log check is moved to the
        // main thread.
        Observable.timer(3L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (TelephonySmsUtil.isMissedCall(context, occurredTime, phoneNumber)) {
                    Timber.tag(TAG).i("missed:%s", phoneNumber)
                    // Uses the display name when known and the number otherwise, like the other
                    // call notifications.
                    connector.messageFeature()
                        ?.sendNotification(FcNotificationType.TELEPHONY_MISSED, displayName ?: phoneNumber, null)
                        ?.onErrorComplete()
                        ?.subscribe()
                }
            }, {
                Timber.tag(TAG).w(it)
            })
    }

    private fun clearRinging(state: Int) {
        // A RINGING state keeps the remembered call so its end can still be matched; every other
        // state forgets it.
        if (state != TelephonyManager.CALL_STATE_RINGING) {
            ringingPhoneNumber = null
            ringingDisplayName = null
        }
    }

    private fun sendTelephonyNotification(type: Int) {
        // Nothing is sent when neither a name nor a number is known.
        val name = ringingDisplayName ?: ringingPhoneNumber ?: return
        // Send errors are dropped, so a disconnected watch never breaks call handling.
        connector.messageFeature()
            ?.sendNotification(type, name, null)
            ?.onErrorComplete()
            ?.subscribe()
    }

    companion object {
        private const val TAG = "Fc#Telephony"
    }
}
