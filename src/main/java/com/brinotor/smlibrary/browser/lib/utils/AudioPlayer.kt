/*
 * Wraps one MediaPlayer at a time. loadRaw replaces it, play seeks and starts it, and stop, pause
 * and release act on whichever one is loaded. The lifecycle callbacks post AudioPlayerTask objects
 * to the main handler instead of acting directly. The pausedByLifecycle flag marks a sound that
 * runPause halted, so that runResume restarts only that one.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.annotation.RawRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Plays the guide's voice and sound effects from raw resources, one sound at a time. Bound to a
 * lifecycle it pauses with the page, resumes with it and is released when the page is destroyed;
 * it gives way when another app takes the audio focus.
 */
class AudioPlayer(private val context: Context) : DefaultLifecycleObserver {

    private val handler = Handler(Looper.getMainLooper())
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Only runPause sets this flag, so a sound paused by pause() or by losing audio focus stays
     * paused when runResume runs.
     */
    private var pausedByLifecycle = false
    private val audioManager: AudioManager? =
        context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    private val focusListener = AudioFocusCallbackListener { change: Int ->
        if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            pause()
        }
    }

    fun bindToLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    /** Loads the sound, replacing the one loaded before. */
    fun loadRaw(@RawRes resId: Int) {
        mediaPlayer?.release()
        // MediaPlayer.create returns null for a resource it cannot load, which leaves play with
        // nothing to play.
        mediaPlayer = MediaPlayer.create(context, resId)
    }

    /**
     * Plays the loaded sound at [volume], from the start or from [start] (or [startLocation])
     * percent of its length.
     */
    fun play(volume: Float = 1f, start: Int? = null, startLocation: Int? = null) {
        val player = mediaPlayer ?: return
        @Suppress("DEPRECATION")
        audioManager?.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
        player.setVolume(volume, volume)
        // The first non-null of start and startLocation is clamped to 0..100. For example, an 8000
        // ms sound with 25 seeks to 8000 × 25 / 100 = 2000 ms, and 150 becomes 100, the end.
        val percent = (start ?: startLocation ?: 0).coerceIn(0, 100)
        player.seekTo(player.duration * percent / 100)
        player.start()
    }

    fun pause() {
        mediaPlayer?.let { if (it.isPlaying) it.pause() }
    }

    /** Stops the sound and winds it back to its start. */
    fun stop() {
        mediaPlayer?.let {
            if (it.isPlaying) it.pause()
            // Rewound even when already paused, so a later start without a seek begins at the
            // beginning.
            it.seekTo(0)
        }
        @Suppress("DEPRECATION")
        audioManager?.abandonAudioFocus(focusListener)
    }

    fun release() {
        stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onResume(owner: LifecycleOwner) {
        handler.post(AudioPlayerTask(0, this))
    }

    override fun onPause(owner: LifecycleOwner) {
        handler.post(AudioPlayerTask(1, this))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The observer is removed at once, while the rest of the work waits for the posted task.
        owner.lifecycle.removeObserver(this)
        handler.post(AudioPlayerTask(2, this))
    }

    companion object {
        @JvmStatic
        fun runResume(player: AudioPlayer) {
            // Clearing the flag first means a second resume does not restart the sound again.
            if (player.pausedByLifecycle) {
                player.pausedByLifecycle = false
                player.mediaPlayer?.start()
            }
        }

        @JvmStatic
        fun runPause(player: AudioPlayer) {
            val mediaPlayer = player.mediaPlayer ?: return
            if (mediaPlayer.isPlaying) {
                player.pausedByLifecycle = true
                mediaPlayer.pause()
            }
        }

        @JvmStatic
        fun runStop(player: AudioPlayer) {
            player.release()
        }

        @JvmStatic
        fun notifyFocusChange(callback: kotlin.jvm.functions.Function1<Int, Unit>?, focusChange: Int) {
            callback?.invoke(focusChange)
        }
    }
}
