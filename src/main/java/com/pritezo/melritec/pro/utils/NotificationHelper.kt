/*
 * Registers two high-importance notification channels with the system and hands out
 * NotificationCompat builders tied to their ids. A channel's create call has to run before any
 * notification built from its builder is posted. On API 26 and above, the system drops a
 * notification whose channel does not exist.
 */
package com.pritezo.melritec.pro.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.pritezo.melritec.pro.R

/**
 * The app's notification channels. The ids "Core", "Device" and "Sport" identify the channels;
 * changing one makes a new channel rather than editing the old one. Channels exist only from API
 * 26; before that the create calls do nothing and the builders ignore the id.
 */
object NotificationHelper {

    const val CHANNEL_CORE = "Core"

    const val CHANNEL_DEVICE = "Device"

    /**
     * Channel for prompts raised by the watch, such as the remote camera.
     */
    fun createCoreChannel(context: Context, manager: NotificationManager) {
        // Below API 26 NotificationChannel does not exist, so the whole block is skipped, not just
        // the registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_CORE,
                context.getString(R.string.notification_channel_core),
                NotificationManager.IMPORTANCE_HIGH
            )
            // Repeating this with the same id leaves the existing channel in place, so it can run
            // on every start.
            manager.createNotificationChannel(channel)
        }
    }

    fun notificationCoreChannel(context: Context): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, CHANNEL_CORE)
    }

    /**
     * Channel of the ongoing notification that shows the watch connection.
     */
    fun createDeviceChannel(context: Context, manager: NotificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_DEVICE,
                context.getString(R.string.notification_channel_device),
                NotificationManager.IMPORTANCE_HIGH
            )
            manager.createNotificationChannel(channel)
        }
    }

    fun notificationDeviceChannel(context: Context): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, CHANNEL_DEVICE)
    }
}
