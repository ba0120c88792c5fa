/*
 * Registers call-state listeners on Android Q and later when the ROM is MIUI, and turns each
 * call's ringing, answered and ended transitions into wristband notices sent through
 * SmsPhoneReceiver. The constructor creates one MyPhoneStateListener per active subscription when
 * READ_PHONE_STATE is granted and subscriptions are found, and otherwise one listener on the
 * default TelephonyManager. Each listener keeps the current caller's number, name and ring time
 * between callbacks, so a ring must be seen before an off-hook or idle callback sends anything.
 * The companion's handlePhoneCall reports whether this registration path ran.
 */
package com.garmetor.wristband.app.ancs

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.github.rennelio.tool.system.RomType
import com.github.rennelio.tool.system.RomUtil
import com.garmetor.wristband.app.MyApplication
import timber.log.Timber

class PhoneCallHandler(application: Application) {

    /**
     * Keeps references to every registered listener. It is only assigned on the Q-and-MIUI path,
     * so reading it after any other construction throws UninitializedPropertyAccessException.
     */
    private lateinit var listenerList: MutableList<PhoneStateListener>

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && RomUtil.getRomType() == RomType.MIUI) {
            Timber.tag(TAG).i("handlePhoneCall")
            // Only ever set to true, never reset, and shared by all instances through the
            // companion getter.
            handlePhoneCallFlag = true

            val phoneManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            listenerList = ArrayList(2)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val subManager = application.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager

                val hasPermissionReadPhoneState = ActivityCompat.checkSelfPermission(application, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                // A missing permission or a null subscription list both yield an empty list, which
                // sends control to the default TelephonyManager branch.
                val subscriptionInfoList = if (hasPermissionReadPhoneState) subManager.activeSubscriptionInfoList ?: emptyList() else emptyList()
                if (subscriptionInfoList.isNotEmpty()) {
                    subscriptionInfoList.forEach {
                        Timber.tag(TAG).i("SubscriptionInfo:%s", it.toString())
                        // Each manager is scoped to one SIM, so a dual-SIM phone gets two
                        // listeners, each with its own caller state.
                        val manager = it.subscriptionId.let { subscriptionId ->
                            phoneManager.createForSubscriptionId(subscriptionId)
                        }
                        val listener = MyPhoneStateListener()
                        listenerList.add(listener)
                        manager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
                    }
                } else {
                    Timber.tag(TAG).i("Use raw telephonyManager")
                    val listener = MyPhoneStateListener()
                    listenerList.add(listener)
                    phoneManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
                }
            }
        }
    }

    class MyPhoneStateListener : PhoneStateListener() {

        /**
         * Per-listener call state: a non-empty sPhoneNumber means a ring was reported and has not
         * yet been answered or ended.
         */
        private var sPhoneName: String? = null
        private var sPhoneNumber: String? = null
        private var callOccuredDate: Long = 0L

        @Suppress("DEPRECATION")
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            super.onCallStateChanged(state, incomingNumber)
            Timber.tag(TAG).i("onCallStateChanged state:%d incomingNumber:%s", state, incomingNumber)

            // If the user component or config is not available yet, the callback is dropped and
            // the stored state is left as it is.
            val repository = MyApplication.getInstance().userComponent?.provideDeviceRepository() ?: return
            val config = repository.liveWristbandConfig().value ?: return
            val notificationConfig = config.notificationConfig
            val openTelephoneMissed =
                    config.wristbandVersion.isExtAncsAppleMusicZoomTikTokTelephoneMissed()

            //检查来电开关
            if (!notificationConfig.isFlagEnable(0)) {
                Timber.tag(TAG).i("FLAG_TELEPHONE is disabled!!!")
                // Clearing on non-ringing states keeps a call that rang while notices were
                // disabled from producing answered or ended notices later.
                if (state != TelephonyManager.CALL_STATE_RINGING) sPhoneNumber = null
                return
            }
            when (state) {
                TelephonyManager.CALL_STATE_RINGING -> {
                    // Only the first ring that carries a number is taken; repeated RINGING
                    // callbacks while a call is pending are ignored.
                    if (!incomingNumber.isNullOrEmpty() && sPhoneNumber.isNullOrEmpty()) {
                        Timber.tag(TAG).i("电话来电{%s}", incomingNumber)
                        sPhoneNumber = incomingNumber
                        sPhoneName = SmsPhoneReceiver.getPeople(MyApplication.getInstance(), incomingNumber)
                        callOccuredDate = System.currentTimeMillis()
                        // Prefers the contact name and falls back to the raw number for callers
                        // who are not in contacts.
                        val contact = if (sPhoneName.isNullOrEmpty()) sPhoneNumber else sPhoneName
                        // Event 1: incoming call
                        SmsPhoneReceiver.notice(
                                repository,
                                1.toByte(),
                                contact, null
                        )

                        // Local broadcast that asks in-app receivers to leave the camera screen
                        // when a call rings.
                        LocalBroadcastManager.getInstance(MyApplication.getInstance()).sendBroadcast(
                                Intent("com.pritezo.fitcloudpro.action.exit_camera")
                        )
                    }
                }
                // An outgoing call goes off-hook with nothing stored, so no notice is sent.
                TelephonyManager.CALL_STATE_OFFHOOK -> if (!sPhoneNumber.isNullOrEmpty()) {
                    Timber.tag(TAG).i("电话接听{%s}", incomingNumber)
                    val contact = if (sPhoneName.isNullOrEmpty()) sPhoneNumber else sPhoneName
                    // Event 2: call answered
                    SmsPhoneReceiver.notice(
                            repository,
                            2.toByte(),
                            contact, null
                    )
                    // Clearing here means the IDLE that follows finds nothing stored, so an
                    // answered call gets event 2 but no event 3 or missed-call query.
                    sPhoneNumber = null
                    sPhoneName = null
                }
                TelephonyManager.CALL_STATE_IDLE -> if (!sPhoneNumber.isNullOrEmpty()) {
                    Timber.tag(TAG).i("电话挂断{%s}", incomingNumber)
                    val contact = if (sPhoneName.isNullOrEmpty()) sPhoneNumber else sPhoneName
                    // Event 3: call ended
                    SmsPhoneReceiver.notice(
                            repository,
                            3.toByte(),
                            contact, null
                    )
                    // Only wristband versions with this capability get the missed-call query,
                    // which receives the time recorded when the call started ringing.
                    if (openTelephoneMissed) {
                        Timber.tag(TAG).i("电话未接{%s}", incomingNumber)
                        // The !! holds because this branch already checked that sPhoneNumber is
                        // not null or empty.
                        SmsPhoneReceiver.queryAndSendMissCall(
                                callOccuredDate,
                                MyApplication.getInstance(),
                                sPhoneNumber!!, sPhoneName, repository
                        )
                    }
                    sPhoneNumber = null
                    sPhoneName = null
                }
            }
        }
    }

    companion object {
        private const val TAG = "PhoneCallHandler"

        private var handlePhoneCallFlag: Boolean = false
        val handlePhoneCall: Boolean
            get() = handlePhoneCallFlag
    }
}
