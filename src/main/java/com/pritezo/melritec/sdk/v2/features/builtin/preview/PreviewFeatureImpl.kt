/*
 * Sends camera preview frames as JPEG data to a connected BLE device. start() subscribes to the
 * device's GATT notifications, and handlePreviewRequest reads a target size and memory budget from
 * a request payload before passing them to sendFrameBitmap. That method gets a bitmap from the
 * frame provider, or a fallback drawable, and encodes it. writeData then splits the bytes into
 * chunks, and sendData writes each one. The isSending flag admits one frame at a time: it is set
 * before each write, and clear() resets it. A connection-state subscription made at construction
 * lasts until release().
 */
package com.pritezo.melritec.sdk.v2.features.builtin.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.Keep
import bluetooth.bond.ByteUtils
import app.download.AsrClient
import com.pritezo.melritec.sdk.R
import app.connector.FcConnector
import app.data.dao.DeviceContext
import exceptions.EmptyNameException
import app.config.PreviewController
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber
import app.preview.PreviewDispatcher
import app.preview.PreviewErrorHandler
import app.preview.PreviewSendTask
import app.preview.PreviewStreamMapper
import jalleren.DeferredProvider

@Keep
internal class PreviewFeatureImpl(private val context: Context, private val connector: FcConnector) : PreviewController {

    companion object {
        private const val TAG = "Fc#PreviewImpl feat"
        /**
         * A single write is retried while retryCount++ < 3 holds, for counts 0, 1 and 2, so it
         * gets at most four attempts.
         */
        private const val MAX_RETRIES = 3
        @JvmField
        val SERVICE_UUID: UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e25dcca8d")
        @JvmField
        val NOTIFY_UUID: UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e25dcca8d")
        @JvmField
        val WRITE_UUID: UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e25dcca8d")
    }

    /**
     * Called on each request and cast to Bitmap; a ClassCastException or any other exception it
     * throws is caught and logged in sendFrameBitmap.
     */
    @Volatile
    private var frameProvider: (() -> Any?)? = null

    /**
     * While true, new requests are dropped; within this class only clear() sets it back to false.
     */
    @JvmField
    @Volatile
    var isSending: Boolean = false

    @Volatile
    private var startDisposable: Disposable? = null

    @JvmField
    @Volatile
    var writeDataDisposable: Disposable? = null

    /**
     * Holds the chunk writes of the current frame; writeData clears it before queuing a new frame,
     * and clear() clears it too.
     */
    private val chunkSubscriptions = CompositeDisposable()
    private val connectStateDisposable: Disposable
    @Volatile
    private var jpegQuality: Int = 100

    /**
     * Only changes in the mapped connection state reach the dispatcher, and errors are ignored.
     */
    init {
        connectStateDisposable = connector.rxClient.connectionState
            .map(PreviewStreamMapper.CONNECTED_CHECK)
            .distinctUntilChanged()
            .subscribe(PreviewDispatcher(0, this), PreviewErrorHandler.IGNORE_ERRORS)
    }

    fun handlePreviewRequest(data: ByteArray, timestamp: Long) {
        val realWidth = ByteUtils.readUnsigned(data, 5, 2, true)
        val realHeight = ByteUtils.readUnsigned(data, 7, 2, true)
        val maxUsableMemory = ByteUtils.readUnsigned(data, 10, 2, true)
        val memoryScale = ByteUtils.readUnsigned(data, 14, 1, true)
        // A scale of 0 means no scaling: maxMem 200 with scale 4 gives 800, and with scale 0 gives
        // 200.
        val availableMemory = if (memoryScale != 0) maxUsableMemory * memoryScale else maxUsableMemory
        if (isSending) {
            Timber.Forest.tag(TAG)
            Timber.Forest.d("isSending, drop request, age=${System.currentTimeMillis() - timestamp}ms")
            return
        }
        Timber.Forest.tag(TAG)
        Timber.Forest.d(
            "[timing] req2start=${System.currentTimeMillis() - timestamp}ms, w=$realWidth, h=$realHeight, maxMem=$availableMemory"
        )
        sendFrameBitmap(realWidth, realHeight, availableMemory, timestamp)
    }

    /**
     * Fails at once without a connection. A payload up to the batch size is sent as one write with
     * a 10 s timeout and retries; a larger one uses a chunk writer limited to that size and gets
     * no retries.
     */
    private fun sendData(data: ByteArray): Completable {
        val connection = connector.rxClient.connection
            ?: return Completable.error(EmptyNameException())
        var retryCount = 0
        val gatt = connection.gatt
        val batchSize = connection.mtuMaxBatchSize
        // A payload that fits one batch goes out as a single write, larger ones as a long write
        if (data.size <= batchSize) {
            return gatt.writeCharacteristic(WRITE_UUID, data)
                .timeout(10000L, TimeUnit.MILLISECONDS)
                .ignoreElement()
                .retry { _: Throwable -> retryCount++ < MAX_RETRIES }
        }
        val writer = gatt.newChunkWriter()
        writer.data = data
        writer.characteristic(WRITE_UUID)
        writer.mtu(batchSize)
        return writer.build().ignoreElements()
    }

    /**
     * If the provider's bitmap is usable it is encoded and recycled; otherwise, if a provider is
     * set, a fallback image is sent; with no provider the request is skipped.
     */
    private fun sendFrameBitmap(width: Int, height: Int, memoryLimit: Int, timestamp: Long = 0L) {
        val provider = frameProvider
        var bitmap: Bitmap? = null
        if (provider != null) {
            try {
                bitmap = provider.invoke() as Bitmap?
            } catch (e: Exception) {
                Timber.Forest.tag(TAG)
                Timber.Forest.e(e, "frameProvider failed")
            }
        }
        if (bitmap != null && !bitmap.isRecycled) {
            isSending = true
            val jpegStart = System.currentTimeMillis()
            val data = AsrClient.encodeJpeg(bitmap, width, height, memoryLimit, jpegQuality)
            val compressMillis = System.currentTimeMillis() - jpegStart
            // Recycling consumes the bitmap, so a provider must return a fresh one on each call;
            // if it returns an already-recycled bitmap, the fallback image is sent.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            val sendStart = System.currentTimeMillis()
            writeData(data, PreviewSendTask(sendStart, timestamp, compressMillis, data, this))
        } else if (frameProvider != null) {
            isSending = true
            val fallbackBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.img_camera_black)
            writeData(
                AsrClient.encodeJpeg(fallbackBitmap, width, height, memoryLimit, jpegQuality),
                DeferredProvider(22, this)
            )
        } else {
            Timber.Forest.tag(TAG)
            Timber.Forest.d("no frameProvider, skip request")
        }
    }

    fun start() {
        // Disposing the old subscription first keeps a second start() from listening twice; with
        // no connection it stays disposed.
        startDisposable?.dispose()
        val connection = connector.rxClient.connection
        if (connection == null) {
            Timber.Forest.tag(TAG)
            Timber.Forest.w("connection is null")
            return
        }
        startDisposable = connection.gatt
            .notifications()
            .map(PreviewStreamMapper.SERVICE_FILTER)
            .flatMap(PreviewStreamMapper.CHARACTERISTIC_LOOKUP)
            .subscribe(DeviceContext(this, connection, 21, false), PreviewErrorHandler.LOG_ERRORS)
    }

    /**
     * With no connection, or with empty data, onAllWritten runs at once and nothing is written.
     */
    private fun writeData(data: ByteArray, onAllWritten: (() -> Unit)? = null) {
        val connection = connector.rxClient.connection
        if (connection == null) {
            onAllWritten?.invoke()
            return
        }
        Timber.Forest.tag(TAG)
        Timber.Forest.d("writeData: connection.mtuMaxBatchSize === ${connection.mtuMaxBatchSize}")
        chunkSubscriptions.clear()
        val batchSize = connection.mtuMaxBatchSize
        // Each chunk holds batchSize - 1 bytes so that the one-byte marker fits. With 50 bytes and
        // a batch size of 20, the chunks are 19, 19 and 12 bytes. The last payload is 12 + 4 = 16
        // bytes and ends 0x01, 0x00, 0x32, 0x00.
        val chunks = data.toList().chunked(batchSize - 1)
        val totalChunks = chunks.size
        val completedChunks = AtomicInteger(0)
        if (totalChunks == 0) {
            onAllWritten?.invoke()
            return
        }
        chunks.forEachIndexed { index, chunk ->
            val disposable = writeDataDisposable
            // Chunks are queued only while writeDataDisposable is unset or not yet disposed; after
            // clear() disposes it, later chunks are skipped.
            if (disposable == null || !disposable.isDisposed) {
                // Every chunk ends with 0x01; the last one also carries the total length
                val payload = buildList {
                    addAll(chunk)
                    if (index == chunks.lastIndex) {
                        add(1.toByte())
                        // Only the low 16 bits of the data size are carried.
                        add((data.size shr 8).toByte())
                        add(data.size.toByte())
                        add(0.toByte())
                    } else {
                        add(1.toByte())
                    }
                }
                chunkSubscriptions.add(sendData(payload.toByteArray()).doFinally {
                    // doFinally runs on success, error or disposal, so onAllWritten fires when the
                    // last chunk write ends, whether it succeeded or not.
                    if (completedChunks.incrementAndGet() >= totalChunks) {
                        onAllWritten?.invoke()
                    }
                }.subscribe())
            }
        }
    }

    /**
     * Cancels pending chunk writes and stops notifications, but keeps the connection-state
     * subscription; release() disposes that one as well.
     */
    override fun clear() {
        Timber.Forest.tag(TAG)
        Timber.Forest.d("clear")
        chunkSubscriptions.clear()
        isSending = false
        startDisposable?.dispose()
        writeDataDisposable?.dispose()
    }

    /**
     * Reports false when there is no connection; otherwise it starts listening and reports true
     * before any notification arrives.
     */
    override fun init(doIt: (isSuccess: Boolean) -> Unit) {
        val connection = connector.rxClient.connection
        if (connection == null) {
            Timber.Forest.tag(TAG)
            Timber.Forest.w("connection is null")
            doIt.invoke(false)
            return
        }
        start()
        doIt.invoke(true)
    }

    fun release() {
        Timber.Forest.tag(TAG)
        Timber.Forest.d("release")
        connectStateDisposable.dispose()
        clear()
    }

    override fun setCurrentPreviewBytesArray(data: ByteArray?, bitmap: Bitmap?) {
        // Raw bytes take precedence over a bitmap. When both are null the provider is cleared, so
        // requests are skipped.
        frameProvider = when {
            data != null -> DeferredProvider(23, data)
            bitmap != null -> DeferredProvider(24, bitmap)
            else -> null
        }
    }

    override fun setFrameProvider(frameProvider: (() -> Any?)?) {
        this.frameProvider = frameProvider
    }

    fun setJpegQuality(quality: Int) {
        // For example, 0 becomes 1 and 150 becomes 100.
        jpegQuality = quality.coerceIn(1, 100)
    }
}
