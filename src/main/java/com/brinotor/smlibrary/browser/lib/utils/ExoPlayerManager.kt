/*
 * Process-wide holder of one SimplePlayer and of the PlayerView currently showing it. getPlayer
 * creates the player lazily. bindToPlayerView and intentViewBind move the underlying ExoPlayer
 * from the last view to a new one, so one view is attached at a time, while prepareNewVideo swaps
 * the media item on that same player. After releasePlayer clears the player, listener and view
 * link, the next getPlayer call builds a fresh player.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.brinotor.smlibrary.browser.lib.widgets.SimplePlayer

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.source.MediaSource

@SuppressLint("StaticFieldLeak")
object ExoPlayerManager {

    private var lastPlayerView: PlayerView? = null

    /** 单例持有的 SimplePlayer 实例 */
    @Volatile
    private var simplePlayer: SimplePlayer? = null

    /** 当前绑定的媒体源 */
    private var currentMediaSource: MediaSource? = null

    /**
     * 获取单例 SimplePlayer（不绑定任何 View）
     *
     * @param context Context
     */
    fun getPlayer(context: Context): SimplePlayer {
        // 为空时加锁创建
        if (simplePlayer == null) {
            synchronized(ExoPlayerManager::class.java) {
                simplePlayer = SimplePlayer(context)
            }
        }
        return simplePlayer!!
    }

    private var playListener: Player.Listener? = null

    /**
     * 准备新视频（替换当前播放内容）
     * 此方法会：
     * 1. 停止当前播放（如果有）
     * 2. 复用现有 ExoPlayer
     * 3. 准备新的媒体内容
     *
     * @param context Activity/Application Context
     * @param videoUri 新视频的 Uri
     * @param startPlaying 准备完毕后是否自动开始播放（默认 false）
     */
    fun prepareNewVideo(
        context: Context,
        videoUri: Uri,
        startPlaying: Boolean = false
    ) {
        // A missing bound view is only logged; the video is still prepared and can be shown by a
        // later bind.
        lastPlayerView ?: logE("请使用bindToPlayerView绑定playView")
        val player = getPlayer(context)
        // Stopping and reloading reuses the one player; playWhenReady, set after prepare, decides
        // whether playback starts once the player is ready.
        player.stop()
        player.player.setMediaItem(MediaItem.fromUri(videoUri))
        player.player.prepare()
        player.player.playWhenReady = startPlaying
    }

    fun bindToPlayerView(
        context: Context,
        playerView: PlayerView,
        playListener: Player.Listener? = null,
    ): ExoPlayer {
        val player = getPlayer(context)
        // Only one listener is tracked: the previous one is removed on every bind, even when no
        // new listener is given.
        ExoPlayerManager.playListener?.let { player.removeListener(it) }
        if (playListener != null) {
            player.addListener(playListener)
            ExoPlayerManager.playListener = playListener
        }
        // Detaching the previous view first keeps two views from showing the same player.
        lastPlayerView?.player = null
        lastPlayerView = null
        playerView.player = player.player
        lastPlayerView = playerView
        return player.player
    }

    fun intentViewBind(
        context: Context,
        playerView: PlayerView,
    ): ExoPlayer {
        val player = getPlayer(context)
        lastPlayerView?.player = null
        lastPlayerView = null
        // Unlike bindToPlayerView, this leaves the listener alone and moves a finished video back
        // to its default position before it is shown in the new view.
        if (player.isEnded()) {
            player.player.seekToDefaultPosition()
        }
        playerView.player = player.player
        lastPlayerView = playerView
        return player.player
    }

    /** 返回当前是否正在播放 */
    fun isPlaying(): Boolean {
        return simplePlayer?.isPlaying() == true
    }

    /** 手动释放所有资源 */
    fun releasePlayer() {
        // The fields are cleared inside apply, so a call with no player only resets the listener
        // and view link.
        simplePlayer?.apply {
            stop()
            release()
            simplePlayer = null
            currentMediaSource = null
        }
        playListener = null
        lastPlayerView?.player = null
        lastPlayerView = null
    }

    /** 切换播放/暂停 */
    fun togglePlayPause() {
        // play, pause and this toggle do nothing until getPlayer has created a player.
        simplePlayer?.let { player ->
            if (player.isPlaying()) player.pause()
            else player.play()
        }
    }

    fun play(
    ) {
        simplePlayer?.let { player ->
            player.play()
        }
    }

    fun pause() {
        simplePlayer?.pause()
    }
}
