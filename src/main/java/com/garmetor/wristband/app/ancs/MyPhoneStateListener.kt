/*
 * Turns phone call-state changes into notifications for a connected wristband. onCallStateChanged
 * needs the device repository, wristband config and user storage, and returns early if any is
 * missing; it then applies a flag check and an optional screen-off rule. A RINGING event with a
 * number stores the number, display name and time and sends type 1. A later OFFHOOK sends type 2
 * and IDLE sends type 3, and each clears the stored call. On supporting wristband versions, IDLE
 * also starts a delayed call-log check that can send type 25.
 */
package com.garmetor.wristband.app.ancs

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.provider.CallLog
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.garmetor.wristband.app.MyApplication
import com.garmetor.wristband2.WristbandManager
import com.garmetor.wristband2.bean.WristbandNotification
import com.garmetor.wristband2.utils.Utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import timber.log.Timber

class MyPhoneStateListener(private val context: Context) : PhoneStateListener() {

    /**
     * Non-empty only between a handled RINGING event and the OFFHOOK or IDLE that follows; both
     * later branches depend on it.
     */
    var ringingPhoneNumber: String? = null
    /**
     * Wall-clock milliseconds when ringing was handled; isMissedCall compares call-log dates
     * against it.
     */
    private var ringingOccurredTime = 0L

    //临时缓存，作为显示内容使用
    private var ringingDisplayName: String? = null

    @Deprecated("Deprecated in Java")
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        super.onCallStateChanged(state, phoneNumber)
        Timber.tag("Telephony").i("onCallStateChanged state:%d phoneNumber:%s", state, phoneNumber)

        // A null from any of these lookups ends the callback silently, so nothing is sent and the
        // stored ringing state stays as it was.
        val deviceRepository = MyApplication.getInstance().userComponent?.provideDeviceRepository()
            ?: return
        val wristbandConfig = deviceRepository.liveWristbandConfig().value ?: return
        val userStorage =
            MyApplication.getInstance().userComponent?.provideUserDataCache()?.userStorage
                ?: return

        // When flag 1 of notificationCommonFlags is off, a non-RINGING state still clears
        // ringingPhoneNumber, so a call that rang earlier cannot later produce an answered or
        // ended notification.
        if (!Utils.isFlagEnable(userStorage.notificationCommonFlags, 1)) {
            Timber.tag("Telephony").i("FLAG_TELEPHONY disabled")
            if (state != TelephonyManager.CALL_STATE_RINGING) ringingPhoneNumber = null
            return
        }

        //判断是否仅在熄屏时发送
        if (userStorage.isNotificationScreenOff) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // With screen-off-only enabled, RINGING events while the screen is on are dropped.
            // OFFHOOK/IDLE still pass, so a stored ringingPhoneNumber is always cleared.
            if (state == TelephonyManager.CALL_STATE_RINGING && powerManager.isInteractive) { //亮屏时丢弃来电通知
                Timber.tag("Telephony").d("Skip ScreenOff")
                return
            }
        }

        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                //phoneNumber 为实际手机号
                if (!phoneNumber.isNullOrEmpty()) {
                    // Only the first RINGING report for a call is handled; repeated RINGING
                    // callbacks while a number is stored send nothing.
                    if (ringingPhoneNumber.isNullOrEmpty()) {
                        Timber.tag("Telephony").i("incoming:%s", phoneNumber)
                        ringingPhoneNumber = phoneNumber
                        ringingDisplayName = TelephonyControl.queryDisplayName(context, phoneNumber)
                        ringingOccurredTime = System.currentTimeMillis()

                        val wristbandManager = deviceRepository.wristbandManager
                        sendTelephonyNotification(
                            wristbandManager,
                            1
                        )
                        //发送相机退出广播
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(Intent("com.pritezo.fitcloudpro.action.exit_camera"))
                    }
                }
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                //通话开始或者呼出去电开始时
                if (!ringingPhoneNumber.isNullOrEmpty()) {
                    Timber.tag("Telephony").i("answered:%s", ringingPhoneNumber)
                    val wristbandManager = deviceRepository.wristbandManager
                    sendTelephonyNotification(
                        wristbandManager,
                        2
                    )
                    ringingPhoneNumber = null
                    ringingDisplayName = null
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                //通话结束或者通话被拒绝
                if (!ringingPhoneNumber.isNullOrEmpty()) {
                    Timber.tag("Telephony").i("rejected:%s", ringingPhoneNumber)
                    val wristbandManager = deviceRepository.wristbandManager
                    sendTelephonyNotification(
                        wristbandManager,
                        3
                    )
                    // The number, time and name are handed over as values before the fields are
                    // cleared below, so the delayed check does not depend on them.
                    if (wristbandConfig.wristbandVersion.isExtAncsAppleMusicZoomTikTokTelephoneMissed()) {
                        Timber.tag("Telephony").i("missed:%s", ringingPhoneNumber)
                        ringingPhoneNumber?.let {
                            handMissedCall(
                                wristbandManager,
                                ringingOccurredTime,
                                it,
                                ringingDisplayName
                            )
                        }
                    }
                    ringingPhoneNumber = null
                    ringingDisplayName = null
                }
            }
        }
    }

    private fun handMissedCall(
        wristbandManager: WristbandManager,
        occurredTime: Long,
        phoneNumber: String,
        displayName: String?,
    ) {
        // The call-log check runs three seconds after IDLE, on the main thread; a timer error is
        // only logged.
        Observable.timer(3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (isMissedCall(occurredTime, phoneNumber)) {
                        val notification =
                            WristbandNotification().apply {
                                setType(25)
                                name = displayName ?: phoneNumber
                            }
                        wristbandManager.sendWristbandNotification(notification)
                                .onErrorComplete()
                                .subscribe()
                    }
                }, {
                    Timber.tag("Telephony").w(it)
                })
    }


    /**
     * Queries missed call-log entries still marked new whose number contains phoneNumber, newest
     * first, and returns true for the first one dated less than 3000 ms from occurredTime.
     * Example: ringing at 1,000,000 matches an entry at 1,002,500 (2,500 ms apart) but not one at
     * 1,004,000. A thrown exception is logged and gives false, as does a null cursor.
     */
    fun isMissedCall(occurredTime: Long, phoneNumber: String): Boolean {
        try {
            context.contentResolver.query(
                CallLog.Calls.CONTENT_URI,
                arrayOf(CallLog.Calls.DATE),
                " ${CallLog.Calls.TYPE}=? and ${CallLog.Calls.NEW}=? and ${CallLog.Calls.NUMBER} like ?",
                arrayOf(
                    CallLog.Calls.MISSED_TYPE.toString(),
                    "1",
                    "%$phoneNumber%"
                ),
                "${CallLog.Calls.DATE} desc"
            )?.use { cursor ->
                val dateIndex = cursor.getColumnIndex(CallLog.Calls.DATE)
                // A dateIndex of -1 means the column is absent, so the loop never runs and false
                // is returned.
                while (dateIndex != -1 && cursor.moveToNext()) {
                    val date = cursor.getLong(dateIndex)
                    if (abs(date - occurredTime) < 3000L) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            Timber.tag("Telephony").w(e)
        }
        return false
    }

    /**
     * The name is read from the current fields, so this must run before they are cleared.
     * onErrorComplete turns a send failure into completion, so the failure is neither logged nor
     * retried.
     */
    private fun sendTelephonyNotification(wristbandManager: WristbandManager, type: Byte) {
        val notification = WristbandNotification().apply {
            setType(type)
            name = ringingDisplayName ?: ringingPhoneNumber
        }
        wristbandManager.sendWristbandNotification(notification)
            .onErrorComplete()
            .subscribe()
    }

}
