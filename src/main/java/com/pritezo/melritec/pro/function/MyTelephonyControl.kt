/*
 * Registers call-state listeners for the phone: one per active SIM where the platform supports
 * subscriptions, otherwise one on the default TelephonyManager. checkInitialize may be called many
 * times, but it does the work only once and only after READ_PHONE_STATE is granted. Each listener
 * comes from the injected factory with this context and connector, so the factory decides what a
 * call-state change does.
 */
package com.pritezo.melritec.pro.function

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.pritezo.melritec.sdk.v2.FcConnector
import com.pritezo.melritec.sdk.v2.utils.notification.PhoneStateListenerFactory
import timber.log.Timber

/**
 * Listens to the phone's call state with listeners made by [factory], one per active SIM. The
 * listening starts once READ_PHONE_STATE is granted; CoreMonitor checks that each time the app
 * comes to the foreground.
 */
@Suppress("DEPRECATION")
class MyTelephonyControl(
    private val context: Context,
    private val connector: FcConnector,
    private val factory: PhoneStateListenerFactory<MyPhoneStateListener>,
) {

    /**
     * Kept so the registered listeners stay referenced for the life of the process.
     */
    private val listeners = ArrayList<PhoneStateListener>(2)

    /**
     * Set only after the permission check passes, so calls made before the grant are retried on
     * the next call.
     */
    private var initialized = false

    /**
     * Starts listening if it has not started yet and the permission is now granted.
     */
    fun checkInitialize() {
        if (initialized) return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            Timber.tag(TAG).i("no READ_PHONE_STATE permission")
            return
        }
        // Set before any listener is registered, so a second call never registers duplicates.
        initialized = true
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The subscription list and createForSubscriptionId both need Android N; below it the list
        // stays null.
        val subscriptions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val subscriptionManager =
                context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            try {
                subscriptionManager.activeSubscriptionInfoList
            } catch (e: SecurityException) {
                Timber.tag(TAG).w(e)
                null
            }
        } else {
            null
        }
        // When there is no SIM information (no active subscription, or the list was refused), one
        // listener covers the default subscription.
        if (subscriptions.isNullOrEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Timber.tag(TAG).i("Use raw telephonyManager")
            listen(telephonyManager)
        } else {
            // Each SIM has its own call state, so each gets its own listener.
            for (info in subscriptions) {
                Timber.tag(TAG).i("SubscriptionInfo:%s", info.toString())
                listen(telephonyManager.createForSubscriptionId(info.subscriptionId))
            }
        }
    }

    private fun listen(manager: TelephonyManager) {
        val listener = factory.createInstance(context, connector)
        // Added before listen, so the listener is referenced as soon as it is registered.
        listeners.add(listener)
        manager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    companion object {
        private const val TAG = "Fc#Telephony"
    }
}
