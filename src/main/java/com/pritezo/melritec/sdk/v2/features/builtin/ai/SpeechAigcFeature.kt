/*
 * Connects a paired device with AI services. It packs recognised text, error notices and image
 * results into raw commands for the device, and it records Opus audio streamed from the device. It
 * also turns a generated image into a dial file that is pushed over DFU. Audio moves from
 * fcOpusFeature's queue into a background consumer thread that keeps both the raw Opus packets and
 * the decoded PCM chunks; stopTransfer ends that thread, writes both to files and hands the PCM
 * file to ChatApiHelper for recognition. For dials, setShape must be called before startOtaAiDial
 * or generateDial, and targetBitmap carries the source image between them.
 */
package com.pritezo.melritec.sdk.v2.features.builtin.ai

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import ai.AiErrorCode
import ai.AiErrorType
import app.callback.AiCallback
import app.command.CommandFactory2
import app.connector.FcConnector
import app.config.ConfigFeature
import app.config.OpusFeature
import app.dial.model.DialPushInfo
import app.dialimage.DialImageBuilder
import app.dialimage.ImageAlignment
import app.opus.AudioDecoder
import app.protocol.RawCommand
import app.util.BitmapUtils
import app.util.CommandUtils
import app.util.DfuUtils
import app.util.DialFileUtils
import com.daltenix.ctc.CtHelper
import com.daltenix.ctc.base.FunctionType
import com.bumptech.glide.c_2
import com.pritezo.melritec.sdk.R
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt

@Keep
class SpeechAigcFeature internal constructor(
    val context: Context,
    val connector: FcConnector,
    private val configFeature: ConfigFeature
) {

    /**
     * Subscription made in init to the connector's message stream, filtered to AI messages and
     * forwarded to aiCallback; it is disposed only in release and never recreated.
     */
    private val messageDisposable: Disposable
    private var aiCallback:AiCallback? = null
    private var connectionId: Int = 0

    companion object {
        private const val TAG = "SpeechAigcFeature"
    }

    /**
     * Fire-and-forget wrapper that builds the framed command and subscribes at once. Stream errors
     * are only logged, runCatching swallows anything thrown while building or subscribing, and the
     * caller gets no result.
     */
    fun sendTextUseGenerateAigc(text: String, errorCode: AiErrorCode) {
        runCatching {
            sendAsrResultTextTitan(text, errorCode)
                .subscribe({}, { error ->
                    Timber.tag(TAG).e(error, "sendAsrResultText error")
                })
        }
    }

    /**
     * Frames the text as a 2-byte big-endian length followed by the UTF-8 bytes, cut to 1200
     * bytes. For example, "hi" gives [0x00, 0x02, 'h', 'i']. The cut counts bytes, not characters,
     * so a multi-byte character at the limit can be split.
     */
    fun sendAsrResultText(text: String): Completable {
        val bytes = text.toByteArray(Charsets.UTF_8)
        val len = if (bytes.size > 1200) 1200 else bytes.size

        val buffer = ByteArray(len + 2)
        // The high byte comes first, so a 300-byte text gives 0x01 then 0x2C.
        buffer[0] = (len shr 8 and 0xFF).toByte()
        buffer[1] = (len and 0xFF).toByte()
        System.arraycopy(bytes, 0, buffer, 2, len)

        return CommandFactory2.build(
            8,
            44,
            buffer,
            connector
        )
    }

    /**
     * Uses the same layout as sendAsrResultText plus one trailing status byte, and the length
     * header still counts only the text. For example, "ok" with CODE_AUTH_FAILED gives [0x00,
     * 0x02, 'o', 'k', 2].
     */
    private fun sendAsrResultTextTitan(text: String, errorCode: AiErrorCode): Completable {
        val bytes = text.toByteArray(Charsets.UTF_8)
        var len = bytes.size
        if (len > 1200) len = 1200

        val bufLenth = len + 2 + 1
        val buf = ByteArray(bufLenth)
        buf[0] = (len shr 8 and 0xFF).toByte()
        buf[1] = (len and 0xFF).toByte()
        System.arraycopy(bytes, 0, buf, 2, len)


        // Status mapping: success is 0, auth failed is 2, empty prompt is 3 and every other code
        // is 1. The ASR branch of sendErrorMsgToDevice uses the same mapping.
        when (errorCode) {
            AiErrorCode.CODE_SUCCESS -> buf[bufLenth - 1] = 0
            AiErrorCode.CODE_AUTH_FAILED -> buf[bufLenth - 1] = 2
            AiErrorCode.CODE_EMPTY_PROMPT -> buf[bufLenth - 1] = 3
            else -> buf[bufLenth - 1] = 1
        }


        return CommandFactory2.build(
            8,
            44,
            buf,
            connector
        )
    }

    /**
     * Sends a one-byte payload; sendErrorMsgToDevice passes 0x01 or 0xFF here.
     */
    fun sendGenerateImageResult(success:Byte): Completable {
        return CommandFactory2.build(
            8,
            47,
            byteArrayOf(success),
            connector
        )
    }

    /**
     * Ensures only one consumer thread runs. startConsumeQueue sets it, and stopTransfer and
     * release clear it.
     */
    private val isConsuming = AtomicBoolean(false)
    private var consumeThread: Thread? = null

    /**
     * Runs the checks in a fixed order: exists, is a regular file, is readable, has at least
     * minSize bytes, has a .bin extension. The first check that fails logs and returns false. With
     * the default minSize of 1 an empty file fails; a minSize of 0 would let it through.
     */
    fun isValidBin(binFile: File, minSize: Long = 1): Boolean {
        // 1. 文件必须存在
        if (!binFile.exists()) {
            Timber.tag(TAG).w("bin 校验失败：文件不存在 -> %s", binFile.absolutePath)
            return false
        }

        // 2. 必须是普通文件（非目录）
        if (!binFile.isFile) {
            Timber.tag(TAG).w("bin 校验失败：不是普通文件 -> %s", binFile.absolutePath)
            return false
        }

        // 3. 可读
        if (!binFile.canRead()) {
            Timber.tag(TAG).w("bin 校验失败：不可读 -> %s", binFile.absolutePath)
            return false
        }

        // 4. 文件大小校验，默认必须 > 0 字节，可自定义最小值
        val length = binFile.length()
        if (length < minSize) {
            Timber.tag(TAG).w("bin 校验失败：文件大小为 %d 字节", length)
            return false
        }
        // 5. 后缀精确等于 .bin（忽略大小写）
        if (!binFile.name.lowercase(Locale.US).endsWith(".bin") ||
            !binFile.name.substringAfterLast('.', "").equals("bin", ignoreCase = true)) {
            Timber.tag(TAG).w("bin 校验失败：扩展名不是 .bin -> %s", binFile.name)
            return false
        }

        return true
    }

    /**
     * Copies the asset into filesDir under the same name and overwrites any file already there.
     * Any IOException, including a missing asset, is logged and gives null.
     */
    fun copyAssetToInternalStorage(context: Context, assetFileName: String): File? {
        return try {
            // 从assets打开输入流
            val inputStream = context.assets.open(assetFileName)
            // 目标文件（内部存储）
            val destinationFile = File(context.filesDir, assetFileName)

            // 使用 Kotlin 扩展函数复制文件
            inputStream.use { input ->
                destinationFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            destinationFile
        } catch (e: IOException) {
            Timber.tag(TAG).e(e, "copyAsset failed: $assetFileName")
            null
        }
    }

    /**
     * Builds a custom dial from targetBitmap and currentShape and passes the output file to block.
     * If targetBitmap is null, nothing happens and block is never called. It reads currentShape,
     * so it throws if setShape has not been called.
     */
    fun generateDial(binFile: File, block:(File)->Unit) {
        ChatApiHelper.log("binFile === $binFile")
        targetBitmap?.let {
            val roundBitmap = c_2.f(it, currentShape)

            val originBitmap = BitmapFactory.decodeResource(
                context.resources, R.drawable.fc_dial_custom_style_black
            )
            val alignment = ImageAlignment.BOTTOM

            // The last two arguments are the screen size divided by 1.5 and rounded; a 368×448
            // shape gives 245 and 299.
            val smallBitmap = c_2.g(
                it, originBitmap, currentShape, alignment, currentShape.screenWidth,
                (currentShape.screenWidth / 1.5).roundToInt(),
                (currentShape.screenHeight / 1.5).roundToInt()
            )

            // The path returned by saveBitmap is discarded here.
            smallBitmap?.let { it1 -> BitmapUtils.saveBitmap(context , it1, 100) }

            // This check comes after the save above, so an image is already written even when the
            // background is null and no dial is built.
            if (roundBitmap == null) {
                Timber.tag(TAG).w("generateDial background is null")
                return
            }
            val dialImageBuilder = DialImageBuilder(binFile, roundBitmap, smallBitmap, alignment, true, 1, 0)
            val residentDirs = ContextCompat.getExternalFilesDirs(context, null)
            val residentDir = residentDirs.firstOrNull()
            // If there is no external files directory, or "dial" cannot be created, this stays
            // null and File(null, name) resolves the name on its own as a relative path.
            var finalResidentDir: File? = null
            if (residentDir != null) {
                val dir = File(residentDir, "dial")
                if (dir.exists() || dir.mkdirs()) {
                    finalResidentDir = dir
                }
            }
            // The output is named with a "temp_" prefix, so gui_dial.bin becomes
            // temp_gui_dial.bin. build() runs before block receives the file.
            val destOutputFile = File(finalResidentDir, "temp_${binFile.name}")
            dialImageBuilder.outputFile = destOutputFile
            dialImageBuilder.build()
            block.invoke(destOutputFile)
        }
    }
    
    /**
     * startOtaAiDial and generateDial both read this, and reading it before setShape throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentShape: FcShape

    fun setShape(shape: FcShape) {
        currentShape = shape
    }
    
    private var pushInfo: DialPushInfo? = null

    private var progressDisposable: Disposable? = null

    /**
     * Starts a DFU push of type 3 and sends failures to aiCallback. With takeLast(3), progress
     * values are emitted only once the progress stream completes, and then only the last three;
     * they are forwarded only when needCustomDial is true.
     */
    fun startOta(binFile: File, needCustomDial: Boolean = true) {
        val dfuManager = DfuUtils.getDfuManager(connector)
        val imageUri = Uri.fromFile(binFile)

        dfuManager.startDfu(3, imageUri)
            .subscribe({}, { error ->
                aiCallback?.onDialFailed(error)
            })

        // progressDisposable is shared by both startOta variants and sendErrorMsgToDevice.
        // Disposing it first means only the latest push reports progress.
        progressDisposable?.dispose()
        progressDisposable = dfuManager.progress.observeOn(Schedulers.io())
            .takeLast(3)
            .subscribe({ progress ->
                if (needCustomDial) {
                    aiCallback?.onDialProgress(progress)
                }
            }, { error ->
                aiCallback?.onDialFailed(error)
            })
    }

    /**
     * Private variant used by startOtaAiDial. Every progress value goes to onProgress, with no
     * takeLast, and errors from startDfu itself are only logged, not passed to onError.
     */
    private fun startOta(binFile: File, onProgress: (Int) -> Unit, onError: (Throwable) -> Unit) {
        val dfuManager = DfuUtils.getDfuManager(connector)
        val imageUri = Uri.fromFile(binFile)

        dfuManager.startDfu(3, imageUri)
            .subscribe({}, { error ->
                Timber.tag(TAG).e(error, "startOta error")
            })

        progressDisposable?.dispose()
        progressDisposable = dfuManager.progress.observeOn(Schedulers.io())
            .subscribe({ progress ->
                onProgress(progress)
            }, { error ->
                onError(error)
            })
    }

    // AIGC AI表盘处理
    fun startOtaAiDial(imagePath: String, binFile: File? = null) {
        // Decodes the image into targetBitmap, picks the bin (the one given, or a bundled asset
        // chosen by screen size), validates it, builds the dial and pushes it. A 368×448 shape
        // uses gui_dial_368_448.bin; any other size uses gui_dial.bin. If decoding fails,
        // targetBitmap is null and generateDial does nothing.
        targetBitmap = BitmapFactory.decodeFile(imagePath)
        var downloadedBinFile = binFile
        if (binFile == null) {
            var binName = "gui_dial.bin"
            if (currentShape.screenWidth == 368 && currentShape.screenHeight == 448) {
                binName = "gui_dial_368_448.bin"
            }
            downloadedBinFile = copyAssetToInternalStorage(context, binName)
        }
        Timber.tag(TAG).i("startOtaAiDial binFile == ${downloadedBinFile?.name}")
        // A missing or invalid bin ends the flow with only the log line above; aiCallback is not
        // told.
        if (downloadedBinFile == null || !isValidBin(downloadedBinFile)) {
            return
        }
        generateDial(downloadedBinFile) { newBinFile ->
            startOta(newBinFile, { progress ->
                aiCallback?.onDialProgress(progress)
            }, { error ->
                aiCallback?.onDialFailed(error)
            })
        }
    }
    
    /**
     * Source image shared between methods: startOtaAiDial and sendAiImageToDevice set it, and
     * generateDial reads it.
     */
    var targetBitmap:Bitmap? = null

    var targetBitmapFile:File? = null

    var fcOpusFeature: OpusFeature

    /**
     * Filled by the consumer thread, cleared by startRecordAudio and written out by setOpusFile;
     * pcmDatas follows the same cycle through setPcmFile.
     */
    var opusDatas:MutableList<ByteArray> = mutableListOf()

    private var opusDecoder = AudioDecoder()

    var pcmDatas:MutableList<ByteArray> = mutableListOf()

    /**
     * Together with aigcHeight, sets the target size for sendAiImageToDevice; a zero in either one
     * turns off the dial push there.
     */
    var aigcWidth = 0

    var aigcHeight = 0

    var autoSendDevice = true

    /**
     * Forwards to ChatApiHelper and passes the success string to callback unchanged.
     */
    fun generateAiImageByText(text: String, callback:(String)->Unit, failCallback: (Int, String) -> Unit) {
        ChatApiHelper.generateImages(text , {
            callback(it)
        }, failCallback)
    }
    
    fun asrByPcmFilePath(pcmPath: String, callback: (String) -> Unit, fail: (Int, String) -> Unit) {
        ChatApiHelper.recognizePcmFile(pcmPath, callback, fail)
    }

    /**
     * Failures from ChatApiHelper.getAnswer are dropped by the empty lambda.
     */
    fun getAnswer(text: String , chatResult: (String)->Unit, chatTTS: (String) -> Unit) {
        ChatApiHelper.log("getAnswer text == $text")
        ChatApiHelper.getAnswer(text, chatResult, chatTTS) { _, _ -> }
    }

    /**
     * Receives the recognised text once stopTransfer has written the PCM file.
     */
    var chatResultExecutor: ((String) -> Unit)? = null

    fun setChatResult(chatResult: (String)->Unit) {
        chatResultExecutor = chatResult
    }

    var chatTTSExecutor: ((String) -> Unit)? = null

    fun setChatTTs(chatTTS: (String)->Unit) {
        chatTTSExecutor = chatTTS
    }

    /**
     * Disposes DFU progress first, so no more progress is reported after an error. The ASR frame
     * is a 2-byte length, up to 1200 text bytes and a status byte. The SPEECH frame is a type
     * byte, a 2-byte length, up to 128 text bytes and a two-byte 0xCC trailer.
     */
    fun sendErrorMsgToDevice(type: AiErrorType, fcAiErrorCode: AiErrorCode, msg: String) {

        progressDisposable?.dispose()
        Timber.tag(TAG).i("sendErrorMsgToDevice type == $type, fcAiErrorCode == $fcAiErrorCode, msg == $msg")

        when (type) {
            AiErrorType.ASR -> {
                // 发送提示信息 到手表
                val textBytes = msg.toByteArray(Charsets.UTF_8)
                var len = textBytes.size
                if (len > 1200) {
                    len = 1200
                }
                // len + 3 covers the 2 length bytes, the text and 1 status byte.
                val buffer = ByteArray(len + 3)

                // ====================== 写入 【2字节长度】 大端模式 ======================
                buffer[0] = (len shr 8 and 0xFF).toByte() // 高位字节 -> buffer[0]
                buffer[1] = (len and 0xFF).toByte()       // 低位字节 -> buffer[1]

                System.arraycopy(textBytes, 0, buffer, 2, len)

                when (fcAiErrorCode) {
                    AiErrorCode.CODE_SUCCESS -> {
                        buffer[buffer.size - 1] = 0
                    }

                    AiErrorCode.CODE_AUTH_FAILED -> {
                        buffer[buffer.size - 1] = 2
                    }

                    AiErrorCode.CODE_EMPTY_PROMPT -> {
                        buffer[buffer.size - 1] = 3
                    }

                    else -> {
                        buffer[buffer.size - 1] = 1
                    }
                }

                CommandUtils.execute(connector, RawCommand(8, 44, buffer)).subscribe()
            }
            AiErrorType.SPEECH -> {
                // 发送提示信息 到手表
                val textBytes = msg.toByteArray(Charsets.UTF_8)
                var len = textBytes.size
                if (len > 128) {
                    len = 128
                }
                // len + 5 covers the type byte, 2 length bytes, the text and 2 trailer bytes. For
                // example, a 10-byte message gives 15 bytes, with the text at index 3 to 12 and
                // 0xCC at 13 and 14.
                val buffer = ByteArray(len + 5)

                // ====================== 写入 【2字节长度】 大端模式 ======================
                if (fcAiErrorCode == AiErrorCode.AI_ERROR_CODE_NO_NETWORK) {
                    buffer[0] = 2
                } else {
                    buffer[0] = 3
                }
                buffer[1] = (len shr 8 and 0xFF).toByte() // 高位字节 -> buffer[1]
                buffer[2] = (len and 0xFF).toByte()       // 低位字节 -> buffer[2]

                System.arraycopy(textBytes, 0, buffer, 3, len)

                buffer[buffer.size - 2] = 0xCC.toByte()
                buffer[buffer.size - 1] = 0xCC.toByte()

                CommandUtils.execute(connector, RawCommand(2, 0xD2.toByte(), buffer)).subscribe()
            }
            AiErrorType.IMAGE -> {
                // An error code of 2 is sent as 0x01; any other code is sent as 0xFF.
                sendGenerateImageResult(if (fcAiErrorCode.code == 2) 0x01.toByte() else 0xFF.toByte()).subscribe()
            } else -> {

            }
        }
    }

    /**
     * Removes the colons from the connected device's address to form the id passed to CtHelper
     * (empty if no device is connected). The language is only logged. Any non-success code from
     * either callback goes to errorCodeCallback. initResult is called only with true, and only
     * when the second callback succeeds. Returns this so calls can be chained.
     */
    fun initAi(autoSendDevice: Boolean, initResult: (isAuthCipherOk: Boolean)->Unit, errorCodeCallback: (AiErrorCode)->Unit) : SpeechAigcFeature {
        this.autoSendDevice = autoSendDevice
        val context = context
        val connectedDeviceInfo = connector.rxClient.getConnectedDevice()?.address ?: ""
        ChatApiHelper.log(connectedDeviceInfo)

        val systemLanguage = context.resources.configuration.locale.language
        val normalizedLanguage = systemLanguage.lowercase()

        ChatApiHelper.log("当前系统语言：$normalizedLanguage")

        val feAddress = connectedDeviceInfo.replace(":", "")
        CtHelper.get().setLogcatEnable(true)
        CtHelper.get().initMagicWithParams(context, feAddress, "YOUR_APP_KEY", FunctionType.AI, { code ->
            Timber.tag(TAG).i("SDK Call Back 授权验证 onAiInitCallback == $code")
            if (code != AiErrorCode.CODE_SUCCESS) {
                errorCodeCallback.invoke(code)
            }
        }, { code ->
            Timber.tag(TAG).i("SDK Call Back 秘钥验证 onAiInitCallback == $code")
            if (code != AiErrorCode.CODE_SUCCESS) {
                errorCodeCallback.invoke(code)
            } else {
                initResult(true)
            }
        })
       return this
    }

    /**
     * Stops the Opus transfer and disposes every subscription, including the one from init. That
     * one is not recreated, so AI messages stop for good. Unlike stopTransfer, it neither joins
     * the thread nor writes files.
     */
    fun release() {
        Timber.tag(TAG).i("release()")
        fcOpusFeature.stopTransfer()
        progressDisposable?.dispose()
        opusObserverDisposable?.dispose()
        messageDisposable.dispose()

        isConsuming.set(false)
        consumeThread?.interrupt()
        consumeThread = null
    }

    fun sendAiImageToDevice(path: String) {
        Timber.tag(TAG).i("sendAiImageToDevice path:$path")
        val bitmap = BitmapFactory.decodeFile(path)
        targetBitmap = bitmap
        // The dial is only built and pushed when both aigcWidth and aigcHeight are non-zero.
        // Otherwise only targetBitmap is updated. Nothing is pushed if the path cannot be decoded.
        if (aigcWidth != 0 && aigcHeight != 0) {
            val scaledBitmap = BitmapUtils.scaleBitmap(bitmap ?: return, aigcWidth, aigcHeight)
            val savedPath = BitmapUtils.saveBitmap(context, scaledBitmap, 30)
            val imageFile = File(savedPath)
            // The image is scaled to aigcWidth×aigcHeight and saved at quality 30 before
            // conversion. It goes through the public startOta, so only the last three progress
            // values reach aiCallback.
            startOta(DialFileUtils.createDialFile(context, imageFile, connector.storage.deviceConfig.get(534)), true)
        }
    }

    private var opusObserverDisposable : Disposable? = null

    /**
     * Clears both buffers, then subscribes to dataSubject so the first emission starts the
     * consumer; later emissions hit the isConsuming guard and do nothing. The transfer is then
     * started, and a failure there is only logged.
     */
    fun startRecordAudio() {
        Timber.tag(TAG).i("startRecordAudio() enter")

        pcmDatas.clear()
        opusDatas.clear()

        opusObserverDisposable?.dispose()
        opusObserverDisposable = fcOpusFeature.dataSubject
            .subscribeOn(Schedulers.io())
            .subscribe({
                startConsumeQueue()
            },{ error->
                Timber.tag(TAG).e(error, "传输过程中发生错误")
            })

        Timber.tag(TAG).i("call startOpusTransfer()")
        fcOpusFeature.startOpusTransfer()
            .doOnError {
                Timber.tag(TAG).e(it, "startOpusTransfer failed")
                
            }
            .subscribe({}, {
                Timber.tag(TAG).i("流程执行abort")
            })
    }

    /**
     * Order matters here. The consumer is interrupted and joined so it stops adding packets before
     * the files are written; join blocks the caller until that thread exits. After that the
     * transfer is stopped, the Opus file is written, and the PCM file is written and sent for
     * recognition.
     */
    fun stopTransfer() {
        Timber.tag(TAG).i("stopTransfer() enter")

        isConsuming.set(false)
        consumeThread?.interrupt()
        consumeThread?.join()
        consumeThread = null

        fcOpusFeature.stopTransfer()
        setOpusFile()
        setPcmFile({ text ->
            chatResultExecutor?.invoke(text)
        }, { code, msg ->
            aiCallback?.onAsrFailed(code, msg)
        })
    }

    fun startConsumeQueue() {
        // getAndSet checks and claims the flag in one atomic step, so concurrent calls start at
        // most one thread.
        if (isConsuming.getAndSet(true)) {
            Timber.tag(TAG).w("consume already running, ignore")
            return
        }

        val queue = fcOpusFeature.queue
        consumeThread?.interrupt() // 先中断旧线程
        consumeThread = Thread {
            Timber.tag(TAG).i("consumeThread started, isInterrupted=${Thread.currentThread().isInterrupted}")
            try {
                // The loop checks both flags, but queue.take() blocks, so clearing isConsuming
                // alone does not wake the thread; stopTransfer and release also interrupt it.
                while (!Thread.currentThread().isInterrupted && isConsuming.get()) {
                    try {
                        val data = queue.take()

                        opusDatas.add(data)

                        // Each packet is decoded as it arrives. A null or empty result adds
                        // nothing to pcmDatas, but the raw packet is still kept in opusDatas.
                        val decodePcmList = opusDecoder.decode(data)
                        if (decodePcmList != null && decodePcmList.isNotEmpty()) {
                            pcmDatas.addAll(decodePcmList)
                        }
                    } catch (e: InterruptedException) {
                        Timber.tag(TAG).i("consumeThread interrupted")
                        // 恢复中断状态
                        Thread.currentThread().interrupt()
                        break
                    }
                }
            } catch (t: Throwable) {
                Timber.tag(TAG).w(t, "consumeThread crashed")
            } finally {
                Timber.tag(TAG).i("consumeThread finished")
            }
        }.apply {
            name = "OpusConsumeThread"
            start()
        }
    }

    /**
     * Joins all stored packets with no framing into log/output.opus under the first external files
     * directory, replacing any earlier file. If that directory is unavailable, the template turns
     * the null into the text "null", giving the path "null/output.opus".
     */
    fun setOpusFile() {
        try {
            val externalDirs = ContextCompat.getExternalFilesDirs(context, null)
            val externalDir = externalDirs.firstOrNull()
            var external: File? = null
            if (externalDir != null) {
                val dir = File(externalDir, "log")
                if (dir.exists() || dir.mkdirs()) {
                    external = dir
                }
            }
            val path = "$external/output.opus"
            val fos = FileOutputStream(path)
            val bos = BufferedOutputStream(fos)
            opusDatas.forEach {
                bos.write(it)
            }
            bos.close()
            fos.close()
            Timber.tag(TAG).i("OPUS文件已成功写入：$path opusDatas=${opusDatas.size}\"")
        } catch (e: IOException) {
            Timber.tag(TAG).e(e, "写OPUS失败")
        }
    }

    /**
     * Uses the same directory choice as setOpusFile and writes the buffered PCM to output.pcm,
     * then hands the path to recognizePcmFile. On an IOException, recognition never starts and
     * neither block nor fail is called.
     */
    fun setPcmFile(block:(String)->Unit, fail: (Int, String) -> Unit) {
        try {
            val externalDirs = ContextCompat.getExternalFilesDirs(context, null)
            val externalDir = externalDirs.firstOrNull()
            var external: File? = null
            if (externalDir != null) {
                val dir = File(externalDir, "log")
                if (dir.exists() || dir.mkdirs()) {
                    external = dir
                }
            }
            val path = "$external/output.pcm"
            val fos = FileOutputStream(path)
            //缓冲输出流
            val bos = BufferedOutputStream(fos)
            // Iterates over a copy of pcmDatas, so later additions to the list do not affect this
            // write.
            pcmDatas.toMutableList().forEach {
                bos.write(it)
            }
            bos.close()
            fos.close()
            Timber.tag("ChatApiHelper").i("PCM文件已成功写入：$path pcmDatas=${pcmDatas.size}\"")
            ChatApiHelper.recognizePcmFile(path, block, fail)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Sends the text with type 0x00 (sendChatAnswerToDevice uses 0x01). The MTU comes from
     * epoManager, and 1200 is used when it reports -1.
     */
    fun sendChatQuestionToDevice(text: String) {
        // 取当前协商好的 MTU，失败给 1200
        val mtu = connector.epoManager.getMtu()
            .takeIf { it != -1 } ?: 1200

        // 取当前设备的 FC 协议对象
        val proto = connector.epoManager

        proto.sendText(
            0x00,
            text,
            true,
            mtu
        ).subscribe()
    }

    fun sendChatAnswerToDevice(text: String) {
        // 取当前协商好的 MTU，失败给 1200
        val mtu = connector.epoManager.getMtu()
            .takeIf { it != -1 } ?: 1200

        // 取当前设备的 FC 协议对象
        val proto = connector.epoManager

        proto.sendText(
            0x01,
            text,
            true,
            mtu
        ).subscribe()
    }

    fun setAiCallback(callback: AiCallback) {
        callback.let {
            Timber.tag(TAG).i("setAiCallback called")
        }
    }

    fun removeAiCallback() {
    }

    /**
     * Runs after all the property initializers above, because initializers and init blocks run in
     * declaration order. It assigns fcOpusFeature and messageDisposable, which have no
     * initializer.
     */
    init {
        fcOpusFeature = OpusFeature(connector.rxClient, true)
        messageDisposable = connector.getMessageFeature().dispatcher.messages
            .filter { message -> message.isAiMessage }
            .subscribe { message -> aiCallback?.onDeviceMessage(message) }

        autoSendDevice = true
    }
}
