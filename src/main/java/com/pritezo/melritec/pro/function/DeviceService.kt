/*
 * Runs the watch connection as a foreground service. onCreate makes the channel and enters the
 * foreground with the current state. It then follows every state change from DeviceManager and
 * redraws the notification. Both paths use NOTIFICATION_ID, so each update replaces the ongoing
 * notification rather than adding another. The title follows the bound device's name and falls
 * back to the app name.
 */
package com.pritezo.melritec.pro.function

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.ServiceCompat
import androidx.lifecycle.lifecycleScope
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.device.ConnectorState
import com.pritezo.melritec.pro.ui.LaunchActivity
import com.pritezo.melritec.pro.ui.toStringRes
import com.pritezo.melritec.pro.utils.NotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Keeps the app alive for the watch connection: a foreground service, started by LaunchActivity,
 * whose ongoing notification shows the connection state of the bound device.
 */
@AndroidEntryPoint
class DeviceService : Hilt_DeviceService() {

    companion object {
        private const val NOTIFICATION_ID = 10001

        /**
         * Shows [state] in the service's notification.
         */
        @JvmStatic
        fun onConnectionState(service: DeviceService, state: ConnectorState) {
            val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Reusing the foreground id keeps a single notification, and setOnlyAlertOnce stops
            // each update from alerting again.
            manager.notify(NOTIFICATION_ID, service.buildNotification(state))
        }
    }

    @Inject
    lateinit var deviceManager: DeviceManager

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist before the first notification is shown, so it is created before
        // startForeground.
        NotificationHelper.createDeviceChannel(this, manager)
        // The connected-device type exists only from API 29. Older versions ignore the type, so 0
        // is passed there.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
        } else {
            0
        }
        ServiceCompat.startForeground(this, NOTIFICATION_ID, buildNotification(deviceManager.flowState.value), type)
        // The collection runs in lifecycleScope, so it stops when the service is destroyed.
        lifecycleScope.launch {
            deviceManager.flowState.collect {
                onConnectionState(this@DeviceService, it)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Restarted by the system after being killed, so the connection comes back by itself.
        return START_STICKY
    }

    private fun buildNotification(state: ConnectorState): Notification {
        val intent = Intent(this, LaunchActivity::class.java)
        // FLAG_IMMUTABLE exists only from API 23. FLAG_UPDATE_CURRENT keeps one PendingIntent for
        // request code 0 and refreshes it on each build.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, flags)
        return NotificationHelper.notificationDeviceChannel(this)
            .setContentTitle(deviceManager.flowDevice.value?.name ?: getString(R.string.app_name))
            .setContentText(getString(state.toStringRes()))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }
}
