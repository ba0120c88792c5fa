/*
 * Drives one ring session at a time. start launches a coroutine on the application scope that
 * raises the volume, starts looping playback and vibration, then suspends until the notification's
 * broadcast arrives or stop cancels it. The coroutine's finally block always calls doStop, which
 * undoes each side effect in turn and reports the end to the watch. savedVolume and mediaPlayer
 * are written and cleared only inside that main-thread coroutine.
 */
package com.pritezo.melritec.pro.function

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.utils.NotificationHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Rings the phone while the watch looks for it (device message 1 starts, 2 stops): the ringtone at
 * full music volume, vibration and a notification whose tap stops it. When the ring ends, for
 * whatever reason, the volume is restored and the watch is told that finding stopped.
 */
class FindPhoneManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val applicationScope: CoroutineScope,
    private val deviceManager: DeviceManager,
) {

    /**
     * The running ring. A finished or cancelled job counts as idle for start.
     */
    private var job: Job? = null

    /**
     * The music volume before ringing, restored when the ring ends.
     */
    private var savedVolume: Int? = null

    /**
     * Set before setDataSource and prepare, so doStop can release the player even when either of
     * them throws.
     */
    private var mediaPlayer: MediaPlayer? = null

    fun start() {
        // The watch waits for this receipt whether or not the phone is already ringing.
        deviceManager.messageFeature.replayFindPhone()
        val current = job
        // An inactive job, such as one that finished after a tap, does not block a new ring.
        if (current != null && current.isActive) {
            Timber.tag(TAG).i("already find phone")
            return
        }
        Timber.tag(TAG).i("start find phone")
        // The ring runs on the main thread, so a stop followed at once by a start ends the old
        // ring (its finally block) before the new one begins.
        job = applicationScope.launch(Dispatchers.Main) {
            try {
                ring()
            } finally {
                doStop()
            }
        }
    }

    fun stop() {
        Timber.tag(TAG).i("stop find phone")
        // Cancelling throws a cancellation at the ring's suspension point, so its finally block
        // still restores everything. Nulling job lets the next start begin at once.
        job?.cancel()
        job = null
    }

    /**
     * Rings until the user taps the notification; a stop cancels the wait.
     */
    private suspend fun ring() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Read before the change so doStop can put back the user's level. For example, a volume of
        // 5 of 15 is raised to 15 and later restored to 5.
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Flag 0 shows no volume UI for the change.
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
            0
        )
        try {
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            val player = MediaPlayer()
            mediaPlayer = player
            @Suppress("DEPRECATION")
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player.setDataSource(context, uri)
            player.isLooping = true
            player.prepare()
            player.start()
        } catch (e: Exception) {
            // Without a playable ringtone the phone still vibrates and shows the notification.
            Timber.tag(TAG).w(e)
        }
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The pattern waits 0 ms, vibrates 1000 ms and pauses 1000 ms. Repeat index 0 loops the
        // whole pattern until doStop cancels it.
        val pattern = longArrayOf(0, 1000, 1000)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(pattern, 0)
        }
        // Suspends here. Both returning after a tap and throwing on cancel lead to doStop through
        // start's finally block.
        waitStopAction()
    }

    private suspend fun waitStopAction() = suspendCancellableCoroutine<Unit> { continuation ->
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Timber.tag(TAG).i("onReceive:%s", intent?.action)
                // Unregistered before resuming, as the cancellation handler is not reached on
                // this path.
                this@FindPhoneManager.context.unregisterReceiver(this)
                continuation.resume(Unit)
            }
        }
        // The receiver is registered before the notification is posted, so a tap cannot arrive
        // before anything listens.
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(ACTION_STOP), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // A stop cancels the wait: the receiver is then unregistered here.
        continuation.invokeOnCancellation {
            Timber.tag(TAG).i("unregisterReceiver")
            context.unregisterReceiver(receiver)
        }
        sendNotification()
    }

    private fun sendNotification() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        NotificationHelper.createCoreChannel(context, manager)
        // setPackage keeps the broadcast within this app, matching the receiver registered as not
        // exported.
        val intent = Intent(ACTION_STOP).setPackage(context.packageName)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, flags)
        // The same intent serves as content and delete intent, so both tapping and swiping the
        // notification away end the ring.
        val notification = NotificationHelper.notificationCoreChannel(context)
            .setContentTitle(deviceManager.flowDevice.value?.name ?: context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.find_phone_ringing))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setDeleteIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    /**
     * Runs once per ring, from start's finally block, whatever ended it. Each step checks for
     * null, so a ring that failed partway is undone as far as it got.
     */
    private fun doStop() {
        Timber.tag(TAG).i("doStop")
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // When this is null the ring never began, so the volume is left as it is.
        savedVolume?.let {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, it, 0)
        }
        savedVolume = null
        mediaPlayer?.let {
            // stop is skipped when the player is not playing, such as after a failed prepare;
            // release runs either way.
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
        }
        mediaPlayer = null
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).cancel()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
        // Tells the watch the ring ended on every path, including a tap on the phone.
        deviceManager.messageFeature.stopFindPhone()
        Timber.tag(TAG).i("find phone finished")
    }

    companion object {
        private const val TAG = "FindPhone"
        private const val ACTION_STOP = "com.pritezo.fitcloudpro.action.FindPhoneStop"

        /**
         * 10001 is DeviceService's, 10002 SportService's, 10004 the camera prompt's.
         */
        private const val NOTIFICATION_ID = 10003
    }
}
