/*
 * Runs a chain of suspend steps for songs and a device, bounding most of them with withTimeout so
 * a stalled step throws TimeoutCancellationException rather than hanging. Construction first
 * stores the app's external files path in SettingsHolder. loadSongInfo reads free space, device
 * info and then two bin files in order, and parses them into a song list. prepareSongs,
 * convertSongs and jalleRenFlow pass this instance to helpers. release shuts down the executor
 * only when the converter field is set.
 */
package jalleren

import android.content.Context
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import mp3.Mp3Converter
import app.storage.StoredRecord
import settings.SettingsHolder
import settings.SettingsStore
import java.io.File

class JalleRenConverter(
    context: Context,
    val settings: SettingsStore
) {

    init {
        // getExternalFilesDir returns null when shared storage is unavailable, and then no path is
        // stored.
        context.getExternalFilesDir(null)?.absolutePath?.let {
            SettingsHolder.get().setStoragePath(it)
        }
    }

    private var converter: Mp3Converter? = null

    suspend fun prepareSongs(songs: StoredRecord) {
        withTimeout(30 * 1000L) {
            ContactsHolder(this@JalleRenConverter, songs)
        }
    }

    suspend fun loadSongInfo(): JalleRenParams {
        val songFileState = withTimeout(30 * 1000L) { DeleteAlarmJob(this@JalleRenConverter) }
        val deviceInfo = withTimeout(30 * 1000L) {
            readDeviceInfo(this@JalleRenConverter)
        }

        // The header file gets two minutes, unlike the 30-second steps above. A null result
        // returns params with free space and device info but a null song list instead of failing.
        val headerBinFile = withTimeout(2 * 60 * 1000L) {
            readBinFile(this@JalleRenConverter, 0)
        } ?: run {
            val logger = Timber.Forest
            logger.tag("JalleRen")
            logger.info("headerBinFile is null, No songs info")
            return JalleRenParams(songFileState.freeSpace, deviceInfo, null)
        }
        // Reached only after the header read succeeded. It passes 1 where the header read passed
        // 0, and null likewise ends with a null song list.
        val nameBinFile = withTimeout(2 * 60 * 1000L) {
            readBinFile(this@JalleRenConverter, 1)
        } ?: run {
            val logger = Timber.Forest
            logger.tag("JalleRen")
            logger.info("nameBinFile is null, No songs info")
            return JalleRenParams(songFileState.freeSpace, deviceInfo, null)
        }
        //Read song info by bin file
        return withContext(Dispatchers.IO) {
            // Both files are parsed on Dispatchers.IO, so the calling dispatcher is not held
            // during parsing.
            SongFileListParser(headerBinFile, nameBinFile)
        }.let {
            JalleRenParams(songFileState.freeSpace, deviceInfo, it)
        }
    }

    /**
     * Does nothing when converter is null. Otherwise it logs and shuts down that converter's
     * executor.
     */
    fun release() {
        converter?.let {
            val logger = Timber.Forest
            logger.tag("Mp3Converter")
            logger.info("release")
            it.executor.shutdown()
        }
    }

    fun jalleRenFlow(
        info: DeviceInfo2,
        context: Context,
        audioInfo: AudioInfo,
        disconnectOnCompleted: Boolean
    ): Flow<Unit> {
        // The flow is cold, so jalleRen runs with this collector only when the flow is collected,
        // and runs again for each new collection.
        return flow {
            jalleRen(this, disconnectOnCompleted, audioInfo, this@JalleRenConverter, context, info)
        }
    }

    suspend fun convertSongs() {
        // Switches to Dispatchers.Default for the whole of ReleaseAfterDelayCoroutine.run, which
        // applies its own 60-second timeouts.
        withContext(Dispatchers.Default) {
            ReleaseAfterDelayCoroutine(this@JalleRenConverter).run()
        }
    }

    companion object {
        fun getCacheFile(context: Context, file: AudioInfo): File? {
            // Uses the first external cache dir and creates it if missing. It returns null when
            // there is no dir or mkdirs fails. A null or empty name maps to "unknown", so "" gives
            // File(dir, "unknown").
            return ContextCompat.getExternalCacheDirs(context)
                .firstOrNull()
                ?.takeIf { it.exists() || it.mkdirs() }
                ?.let { File(it, file.name.orEmpty().takeIf { it.isNotEmpty() } ?: "unknown") }
        }
    }
}
