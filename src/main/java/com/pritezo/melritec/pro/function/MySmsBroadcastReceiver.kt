/*
 * Forwards incoming SMS to the connected watch as SMS notifications, subject to the watch's SMS
 * flag and the user's screen-off setting. onReceive makes these checks on the main thread, then
 * hands the intent to a worker thread under goAsync. On that thread, forwardMessages groups the
 * message parts by sender and calls forwardSms once per group, which looks up a contact name and
 * sends through the SDK's message feature.
 */
package com.pritezo.melritec.pro.function

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.provider.Telephony
import com.pritezo.melritec.pro.getFcSDK
import com.pritezo.melritec.pro.shared.data.device.NotificationRepository
import com.pritezo.melritec.sdk.v2.FcSDK
import com.pritezo.melritec.sdk.v2.model.config.FcNotificationConfig
import com.pritezo.melritec.sdk.v2.model.message.FcNotificationType
import com.pritezo.melritec.sdk.v2.utils.notification.TelephonySmsUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.concurrent.thread
import timber.log.Timber

/**
 * Forwards each incoming SMS to the watch (manifest: SMS_RECEIVED), with the sender's contact name
 * when there is one.
 */
@AndroidEntryPoint
class MySmsBroadcastReceiver : Hilt_MySmsBroadcastReceiver() {

    /**
     * Wrapped in dagger.Lazy, so the repository is only obtained when a broadcast reaches the
     * screen-off check.
     */
    @Inject
    lateinit var notificationRepository: dagger.Lazy<NotificationRepository>

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects the fields here, so this must run before
        // notificationRepository is read.
        super.onReceive(context, intent)
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        val fcSdk = context.getFcSDK()
        // SMS go to the watch only while its SMS notification is on.
        val notificationConfig = fcSdk.connector.configFeature()?.notificationConfig ?: return
        if (!notificationConfig.isFlagEnabled(FcNotificationConfig.Flag.SMS)) {
            Timber.tag(TAG).i("FLAG_SMS disabled")
            return
        }
        // Only while the screen is off, when the user chose so.
        if (notificationRepository.get().isNotificationScreenOff()) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (powerManager.isInteractive) {
                Timber.tag(TAG).d("Skip ScreenOff")
                return
            }
        }
        // The worker thread gets the application context rather than the receiver's, which is only
        // meant for the duration of onReceive.
        val applicationContext = context.applicationContext
        // The contact look-up runs off the main thread; goAsync keeps the receiver alive meanwhile.
        val pendingResult = goAsync()
        thread {
            try {
                forwardMessages(fcSdk, applicationContext, intent)
            } catch (e: Exception) {
                Timber.tag(TAG).w(e)
            } finally {
                // Ends the async broadcast; without it the system keeps the broadcast pending
                // until it times out.
                pendingResult.finish()
            }
        }
    }

    /**
     * Joins consecutive parts from the same sender into one message: parts A, A, B give two
     * forwards, AA and B. Parts with no sender are skipped.
     */
    private fun forwardMessages(fcSdk: FcSDK, context: Context, intent: Intent) {
        // The parts of the intent as SmsMessage objects; a null or empty result forwards nothing.
        val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent)
        Timber.tag(TAG).d("messageArray size:%d", messages?.size ?: 0)
        if (messages.isNullOrEmpty()) return
        var sender: String? = null
        var messageBody = ""
        for (message in messages) {
            if (message == null) continue
            val address = message.originatingAddress
            if (address.isNullOrEmpty()) continue
            // A new sender closes the current group: it is forwarded as built so far and the state
            // is reset, so the next branch starts a fresh body.
            if (sender != null && sender != address) {
                forwardSms(fcSdk, context, sender, messageBody)
                sender = null
            }
            if (sender == null) {
                messageBody = ""
                sender = address
            }
            // A long message arrives as several parts from one sender; appending them in order
            // rebuilds the full text.
            messageBody += message.messageBody
        }
        // The last message is sent only if it has a sender and a body that is not empty.
        if (!sender.isNullOrEmpty() && messageBody.isNotEmpty()) {
            forwardSms(fcSdk, context, sender, messageBody)
        }
    }

    companion object {
        private const val TAG = "Fc#SMS"

        /**
         * Sends one SMS to the watch, named by the sender's contact name or else the number.
         */
        @JvmStatic
        fun forwardSms(fcSdk: FcSDK, context: Context, sender: String, messageBody: String) {
            // Contact look-up by number; with no match (null), the raw number is shown on the
            // watch.
            val name = TelephonySmsUtil.queryDisplayName(context, sender) ?: sender
            Timber.tag(TAG).i("forwardSms:%s", name)
            // Send errors are dropped, as for the other notifications.
            fcSdk.connector.messageFeature()
                ?.sendNotification(FcNotificationType.SMS, name, messageBody)
                ?.onErrorComplete()
                ?.subscribe()
        }
    }
}
