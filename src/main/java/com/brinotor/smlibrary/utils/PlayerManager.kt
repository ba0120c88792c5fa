/*
 * Keeps a process-wide pool of at most four ExoPlayer instances, each bound to one video id and
 * reused oldest-first once the pool is full, all reading through a shared disk cache. getPlayer
 * keeps two mirrored maps in step and saves an evicted video's position so preparePlayer can
 * resume it later. Preloading runs one queued task at a time: the head is prepared on its own
 * player, whose listener reports progress, retries, then removes the head and starts the next.
 * initContext must run before getInstance.
 */
package com.brinotor.smlibrary.utils

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.datasource.DefaultDataSource
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class PlayerManager private constructor(context: Context) {

    private val context = context.applicationContext

    private val dataSourceFactory: DataSource.Factory

    private val playerCache: Cache

    /**
     * Ordered by creation or last reuse; index 0 is the next player reused once maxPlayerCount
     * players exist.
     */
    private val playerPool: MutableList<ExoPlayer> = mutableListOf(
    )

    private val maxPlayerCount = 4

    private val videoPlayerMap = ConcurrentHashMap<String, ExoPlayer>() // videoId -> Player

    private val playerVideoMap = ConcurrentHashMap<ExoPlayer, String>() // Player -> videoId

    /**
     * Entries survive eviction, releasePlayer and releaseAll; they are overwritten but never
     * removed.
     */
    private val videoProgressMap = ConcurrentHashMap<String, Long>() // videoId -> progress (ms)

    /**
     * Index 0 is the task being loaded; the others wait until its listener finishes and calls
     * startPreload again.
     */
    private val preloadQueue = mutableListOf<PreloadTask>() // 预加载任务队列

    private val preloadLock = Any() // 队列锁

    private val preloadListeners = mutableListOf<PreloadListener>() // 预加载监听器

    // 预加载任务
    data class PreloadTask(
        val videoId: String,
        val url: String,
        var retryCount: Int = 0,
        var isPreloading: Boolean = false
    )

    // 预加载监听器接口
    interface PreloadListener {
        fun onPreloadStart(videoId: String)
        // progress is a fraction from 0 to 1.
        fun onPreloadProgress(videoId: String, progress: Float)
        fun onPreloadComplete(videoId: String)
        fun onPreloadError(videoId: String, error: Throwable)
    }

    /**
     * Each URL gets a new factory, but all share playerCache, so bytes fetched during preload can
     * be served from disk when the same URL is prepared again. Every URL is treated as one
     * progressive file.
     */
    private fun createMediaSource(url: String): MediaSource {
        val mediaItem = MediaItem.fromUri(url)

        // 带本地缓存的数据源，缓存出错时直接走网络
        return CacheDataSource.Factory().apply {
            setCache(playerCache)
            setUpstreamDataSourceFactory(dataSourceFactory)
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }.let {
            ProgressiveMediaSource.Factory(it, DefaultExtractorsFactory())
                .createMediaSource(mediaItem)
        }
    }

    /**
     * Counts extra attempts, so a task loads at most four times before onPreloadError.
     */
    private val maxRetryCount = 3

    /**
     * Returns while the head is already loading, so repeated calls never start two loads.
     * getPlayer may evict another video's player when the pool is full.
     */
    private fun startPreload() {
        synchronized(preloadLock) {
            if (preloadQueue.isEmpty() || preloadQueue[0].isPreloading) return

            val task = preloadQueue[0]
            task.isPreloading = true
            
            val player = getPlayer(task.videoId)
            preloadListeners.forEach { it.onPreloadStart(task.videoId) }
            
            // A new listener is added on every start or retry and removes itself once its load
            // completes or fails.
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_BUFFERING -> {
                            // 缓冲中，按已缓冲位置计算进度
                            val bufferedPosition = player.bufferedPosition
                            val duration = player.duration

                            // Example: 3000 ms buffered of 12000 ms gives 25, reported as 0.25.
                            // 2999 ms truncates to 24. An unknown position or duration reports 0,
                            // and a zero duration reports 1.
                            val progress = when {
                                bufferedPosition == C.TIME_UNSET || duration == C.TIME_UNSET -> 0
                                duration == 0L -> 100
                                else -> {
                                    val progressPercent = (bufferedPosition * 100 / duration).toInt()
                                    progressPercent.coerceIn(0, 100)
                                }
                            } / 100f
                            // Sent only when the state changes to buffering, not continuously
                            // while loading.
                            preloadListeners.forEach { it.onPreloadProgress(task.videoId, progress) }
                        }
                        Player.STATE_READY -> {
                            // Removed first so later state changes from playback by the app don't
                            // reach this task's handler.
                            player.removeListener(this)
                            runCatching {
                                // The head may already have been removed by cancelPreload, so it
                                // is removed only while it is still this task.
                                if (preloadQueue.firstOrNull() === task) preloadQueue.removeAt(0)
                            }
                            task.isPreloading = false
                            preloadListeners.forEach { it.onPreloadComplete(task.videoId) }
                            
                            // 开始下一个任务
                            if (preloadQueue.isNotEmpty()) {
                                startPreload()
                            }
                        }
                        Player.STATE_ENDED -> {
                            player.removeListener(this)
                            // The retry re-prepares whatever is now at the head with a fresh
                            // listener. That is this task unless it was cancelled.
                            if (task.retryCount < maxRetryCount) {
                                task.retryCount++
                                task.isPreloading = false
                                startPreload() // 重试
                            } else {
                                runCatching {
                                    if (preloadQueue.firstOrNull() === task) preloadQueue.removeAt(0)
                                }
                                task.isPreloading = false
                                preloadListeners.forEach { 
                                    it.onPreloadError(task.videoId, Exception("Preload failed after $maxRetryCount retries")) 
                                }
                                
                                // 开始下一个任务
                                if (preloadQueue.isNotEmpty()) {
                                    startPreload()
                                }
                            }
                        }
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    // A load error leaves the player idle, so it is handled like an early end.
                    onPlaybackStateChanged(Player.STATE_ENDED)
                }
            })

            // The listener is attached before prepare so this load's state changes reach it.
            val mediaSource = createMediaSource(task.url)
            player.setMediaSource(mediaSource)
            player.prepare()
        }
    }

    /**
     * Listeners are called in the order added; adding one twice delivers each event twice.
     */
    fun addPreloadListener(listener: PreloadListener) {
        preloadListeners.add(listener)
    }

    fun removePreloadListener(listener: PreloadListener) {
        preloadListeners.remove(listener)
    }

    /**
     * Ids already queued or loading are ignored. Only a task added to an empty queue starts here;
     * later ones are started by the listener of the task before them.
     */
    fun addPreloadTask(videoId: String, url: String) {
        synchronized(preloadLock) {
            if (!preloadQueue.any { it.videoId == videoId }) {
                preloadQueue.add(PreloadTask(videoId, url))
                if (preloadQueue.size == 1) {
                    startPreload()
                }
            }
        }
    }

    /**
     * A head already loading keeps loading, and its listener still reports completion or error for
     * that id.
     */
    fun cancelPreload(videoId: String) {
        synchronized(preloadLock) {
            preloadQueue.removeAll { it.videoId == videoId }
        }
    }

    /**
     * Looking up a bound video does not reorder the pool. Example with players A to D: a fifth
     * video reuses A and the pool becomes B, C, D, A, so a sixth reuses B.
     */
    fun getPlayer(videoId: String): ExoPlayer {
        videoPlayerMap[videoId]?.let { return it }

        val player = synchronized(playerPool) {
            if (playerPool.size < maxPlayerCount) {
                val newPlayer = ExoPlayer.Builder(context).build()

                playerPool.add(newPlayer)
                newPlayer
            } else {
                // 池已满：取出最早加入的播放器，保存其进度后复用
                val oldPlayer = playerPool.removeAt(0)
                playerPool.add(oldPlayer)
                val oldVideoId = playerVideoMap[oldPlayer]
                if (oldVideoId != null) {
                    // Saved before stop so the evicted video can resume later through getProgress.
                    videoProgressMap[oldVideoId] = oldPlayer.currentPosition
                    videoPlayerMap.remove(oldVideoId)
                }
                oldPlayer.stop()
                oldPlayer.clearMediaItems()
                oldPlayer
            }
        }

        videoPlayerMap[videoId] = player
        playerVideoMap[player] = videoId
        return player
    }

    /**
     * Zero when nothing was saved, so such a video starts from the beginning.
     */
    fun getProgress(videoId: String): Long = videoProgressMap[videoId] ?: 0L

    fun pauseAllPlayer() {
        videoPlayerMap.forEach {
            it.value.pause()
        }
    }

    /**
     * 准备一个播放器，设置视频源并跳转到指定位置。
     * @param videoId 视频的唯一标识
     * @param url 视频的 URL
     * @param startPosition (可选) 要跳转到的初始位置，默认为上次记录的进度
     * @param playWhenReady (可选) 准备好后是否立即播放，默认为 false
     */
    @JvmOverloads
    fun preparePlayer(
        videoId: String,
        url: String,
        startPosition: Long = getProgress(videoId),
        playWhenReady: Boolean = false
    ) {
        val player = getPlayer(videoId) // 获取或创建实例
        val mediaSource = createMediaSource(url) // 创建 MediaSource

        player.setMediaSource(mediaSource)
        player.prepare()

        // 跳转到指定位置
        player.seekTo(startPosition)
        // 根据参数决定是否立即播放
        if (playWhenReady) {
            // When false, playWhenReady is left unchanged, so a player already playing keeps
            // playing.
            player.playWhenReady = true
        }
    }

    /**
     * videoProgressMap is kept, and the cache stays open, so later getPlayer calls build fresh
     * players.
     */
    fun releaseAll() {
        videoPlayerMap.forEach {
            saveProgress(it.key, it.value.currentPosition)
        }
        videoPlayerMap.clear()
        playerVideoMap.clear()
        preloadQueue.clear()
        preloadListeners.clear()
        playerPool.forEach { it.release() }
        playerPool.clear()
    }

    /**
     * The player stays in playerPool and is not stopped. It is used again only when getPlayer
     * reuses it as the oldest entry, and then no progress is saved for it, since no video is
     * bound.
     */
    fun releasePlayer(videoId: String) {
        videoPlayerMap[videoId]?.let {
            saveProgress(videoId, it.currentPosition)
            playerVideoMap.remove(it)
            videoPlayerMap.remove(videoId)
        }
    }

    fun saveProgress(videoId: String, position: Long) {
        videoProgressMap[videoId] = position
    }

    /**
     * Sets no media, so the video must already be prepared through preparePlayer or preload. Every
     * other bound player is paused first.
     */
    fun startPlayByID(videoId: String) {
        val player = getPlayer(videoId)
        videoPlayerMap.forEach {
            val vid = it.key
            val player = it.value
            if (vid != videoId) {
                player.pause()
            }
        }
        player.playWhenReady = true
    }

    companion object {
        @Volatile
        private var instance: PlayerManager? = null
        
        @JvmStatic
        fun getInstance(): PlayerManager = instance!!

        @JvmStatic
        fun initContext(context: Context) {
            // Later calls keep the first instance and its cache.
            if (instance != null) return
            instance = PlayerManager(
                context
            )
        }
    }

    init {
        // The folder drops the package name's dots: com.example.app gives
        // video_cache_comexampleapp. NoOpCacheEvictor never deletes entries, and a folder can be
        // owned by only one SimpleCache per process, which the single instance provides.
        playerCache = SimpleCache(
            File(context.cacheDir, "video_cache_${context.packageName.replace(".", "")}"),
            NoOpCacheEvictor(),
            StandaloneDatabaseProvider(context)
        )
        // Upstream for cache misses.
        dataSourceFactory = DefaultDataSource.Factory(context)
    }
}
