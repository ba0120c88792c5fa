/*
 * Wraps a SoundPool so callers work with stable integer keys: a raw resource id, or a file path's
 * hashCode. The load methods map each key to a SoundPool sound id. play looks up that id on a
 * background executor and records each started stream so that stopAll can stop it. release clears
 * the map, frees the pool and shuts the executor down, so the helper cannot be used afterwards.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class SoundPoolHelper(private val context: Context) {

    private val soundPool: SoundPool
    private val soundMap = ConcurrentHashMap<Int, Int>() // key: 音效ID, value: loadId
    private val streamMap = ConcurrentHashMap<Int, Int>() // key: streamId, value: loadId

    /**
     * A single thread runs play requests one at a time, in call order, off the caller's thread.
     */
    private val scope by lazy { Executors.newSingleThreadExecutor() }

    init {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(10)
            .setAudioAttributes(audioAttributes)
            .build()
    }

    /**
     * 播放音效
     * @param soundKey 音效ID（来自 raw 或 file hash）
     * @param volume 音量系数 0~1
     * @param loop 循环次数 -1为无限循环
     * @param rate 播放倍速，0.5~2.0之间，1.0为原速
     */
    fun play(
        soundKey: Int,
        volume: Float = 1f,
        loop: Int = 0,
        rate: Float = 1f
    ) {
        scope.execute {
            // An unknown key is dropped silently; a sound whose asynchronous load has not finished
            // yields stream id 0.
            val soundId = soundMap[soundKey] ?: return@execute
            val streamId = soundPool.play(soundId, volume, volume, 1, loop, rate)
            // A stream id of 0 means playback did not start, so nothing is tracked.
            if (streamId != 0) streamMap[streamId] = soundId
        }
    }

    /**
     * 加载本地文件音效
     */
    fun getSoundIdByFile(file: File): Int {
        return loadFile(file)
    }
    fun getSoundIdByRaw(resId: Int): Int {
        return loadRaw(resId)
    }

    /**
     * 加载本地文件音效
     */
    fun loadFile(file: File): Int {
        // A missing file returns -1 and loads nothing.
        if (!file.exists()) return -1
        // Loading the same path twice returns the same key without reloading it.
        val key = file.absolutePath.hashCode()
        if (soundMap.containsKey(key)) return key
        val loadId = soundPool.load(file.absolutePath, 1)
        soundMap[key] = loadId
        return key
    }

    /**
     * 加载raw资源音效
     */
    fun loadRaw(resId: Int): Int {
        if (soundMap.containsKey(resId)) return resId
        val loadId = soundPool.load(context, resId, 1)
        soundMap[resId] = loadId
        return resId
    }

    fun unload(soundKey: Int) {
        // An unknown key does nothing; otherwise the sound is freed and its key forgotten.
        soundMap[soundKey]?.let {
            soundPool.unload(it)
            soundMap.remove(soundKey)
        }
    }

    fun stopAll() {
        // Only streams started through play are stopped; their entries stay in streamMap until
        // this clear.
        streamMap.keys.forEach { soundPool.stop(it) }
        streamMap.clear()
    }

    fun release() {
        soundMap.clear()
        soundPool.release()
        // shutdownNow also discards play requests that are still queued.
        scope.shutdownNow()
    }
}
