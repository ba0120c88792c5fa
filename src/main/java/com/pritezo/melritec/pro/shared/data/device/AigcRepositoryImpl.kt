/*
 * Builds the parameters and requests for AIGC jobs tied to one device, and keeps the most recent
 * parameter set for reuse. getAigcParams takes the address and dial shape from its arguments or
 * from the connected device. It then fetches the algorithm list and caches the result.
 * submitAigcTask sends a multipart request and then polls waitAigcTaskCompleted for up to two
 * minutes. saveEvaluate stores an evaluation locally, sends it, and removes the local copy, all in
 * the application scope.
 */
package com.pritezo.melritec.pro.shared.data.device

import app.device2.DeviceManager
import android.content.Context
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.melritec.pro.model.aigc.AigcEditParams
import com.pritezo.melritec.pro.model.aigc.AigcEvaluate
import com.pritezo.melritec.pro.model.aigc.AigcParams
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import com.pritezo.melritec.pro.model.aigc.AigcType
import com.pritezo.melritec.pro.shared.data.UnSupportDialLcdException
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.data.net.toAigcDeviceAddress
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.pritezo.melritec.pro.shared.data.storage.getUseId
import com.pritezo.melritec.pro.shared.utils.launchWithLog
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.source
import timber.log.Timber

@Singleton
class AigcRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apiService: ApiService,
    private val appDatabase: AppDatabase,
    private val applicationScope: CoroutineScope,
    private val internalStorage: InternalStorage,
    private val deviceManager: DeviceManager,
) : AigcRepository {

    /**
     * Holds only the last built params, so a request for another address or shape replaces it.
     */
    private var aigcParams: AigcParams? = null

    override suspend fun getAigcParams(address: String?, shape: FcShape?): AigcParams {
        // An explicit address wins. Otherwise the connected device's address is converted with
        // toAigcDeviceAddress. A null or empty result throws BleDisconnectedException.
        val requestAddress = address
            ?: deviceManager.flowDevice.value?.address?.toAigcDeviceAddress()
        if (requestAddress.isNullOrEmpty()) {
            throw BleDisconnectedException()
        }
        //设备壁纸参数
        val deviceShape = shape
            ?: deviceManager.settingsFeature.requestDialPushInfo().await().shape
            ?: throw UnSupportDialLcdException()

        // The cache check sits after the address and shape checks, so a missing device or an
        // unsupported dial still throws even when params are cached. A cached value is returned
        // only when it was built for the same address and shape.
        aigcParams?.takeIf { it.deviceAddress == requestAddress && it.deviceShape == deviceShape }
            ?.let { return it }
        // A null data list skips the loop, so all three types stay null.
        val details = apiService.aigcGetAlgorithm(requestAddress).data
        var editMode: AigcType? = null
        var textFont: AigcType? = null
        var background: AigcType? = null
        // Ids 5, 0 and 1 fill the three slots and other ids are ignored. If an id repeats, the
        // later entry overwrites the earlier one.
        details?.forEach {
            when (it.id) {
                5L -> editMode = it
                0L -> textFont = it
                1L -> background = it
            }
        }
        return AigcParams(
            animeType = editMode,
            textType = textFont,
            imageTextType = background,
            deviceAddress = requestAddress,
            deviceShape = deviceShape,
        ).also {
            // The result is cached even when every type is null, so it is reused until the address
            // or shape changes.
            aigcParams = it
        }
    }

    override suspend fun submitAigcTask(
        deviceAddress: String,
        deviceShape: FcShape,
        editParams: AigcEditParams
    ): AigcTaskResult {
        // Text fields are sent as text/plain parts. The text part is null when editParams.text is
        // null.
        val device = deviceAddress.toRequestBody("text/plain".toMediaTypeOrNull())
        val requestAigcType = editParams.aigcTypeId
        val requestText = editParams.text?.toRequestBody("text/plain".toMediaTypeOrNull())
        val requestAlgorithm = editParams.algorithm.toRequestBody("text/plain".toMediaTypeOrNull())
        val imageCount = editParams.imageCount
        val width = deviceShape.width
        val height = deviceShape.height

        // The image part exists only when an image Uri is given. Its name is a random UUID plus an
        // extension taken from the MIME type. For example, image/png gives "<uuid>.png", and a
        // type with no known extension leaves the bare UUID.
        val filePart = editParams.image?.let { uri ->
            val filename = UUID.randomUUID().toString()
            // An unknown content type falls back to image/jpeg.
            val mediaType = context.contentResolver.getType(uri) ?: "image/jpeg"
            val fileExt = MimeTypeMap.getSingleton().getExtensionFromMimeType(mediaType)
            Timber.tag("ApiService").d("fileName=%s mediaType=%s fileExt=%s", filename, mediaType, fileExt)
            val file = if (!TextUtils.isEmpty(fileExt)) {
                "$filename.$fileExt"
            } else {
                filename
            }
            val body = object : RequestBody() {
                override fun contentType(): MediaType? {
                    return mediaType.toMediaTypeOrNull()
                }

                // The Uri is reopened on every writeTo call, so a repeated write streams the
                // content again. If openInputStream returns null, the part is written empty.
                override fun writeTo(bufferedSink: BufferedSink) {
                    context.contentResolver.openInputStream(uri)?.source()?.use { source ->
                        bufferedSink.writeAll(source)
                    }
                }
            }
            MultipartBody.Part.createFormData("images", file, body)
        }
        val taskId = apiService.aigcSubmitTask(
            device = device,
            aigcTypeId = requestAigcType,
            text = requestText,
            file = filePart,
            algorithm = requestAlgorithm,
            imageCount = imageCount,
            width = width,
            height = height,
        ).data.taskId

        // The limit is 120000 ms. When it passes, withTimeout cancels the polling delay and throws
        // TimeoutCancellationException to the caller.
        return withTimeout(2 * 60 * 1000) {//两分钟时间回超时
            waitAigcTaskCompleted(deviceAddress, taskId)
        }
    }

    suspend fun waitAigcTaskCompleted(deviceAddress: String, taskId: String): AigcTaskResult {
        // The first query runs without waiting.
        var result = apiService.aigcQueryTaskResult(deviceAddress, taskId).data
        var time = 0
        // Poll with a growing delay until status_code is negative or 10
        while (result.status_code >= 0 && result.status_code != 10) {
            // The wait cycles through 5, 10, 15 and 20 seconds and then starts again at 5. Without
            // network time, queries fall at 0, 5, 15, 30, 50, 55, 65, 80, 100, 105 and 115 s,
            // which is 11 before the two-minute timeout.
            delay(5000 * (1 + time % 4).toLong())
            time += 1
            result = apiService.aigcQueryTaskResult(deviceAddress, taskId).data
        }
        return result
    }

    override suspend fun isPopupEvaluate(deviceAddress: String): Boolean {
        // Only popup equal to 1 gives true.
        return apiService.aigcIsPopupEvaluate(deviceAddress).data.popup == 1
    }

    override fun saveEvaluate(evaluate: AigcEvaluate) {
        // Without a user id, nothing is stored or sent.
        val userId = internalStorage.getUseId()
        if (userId != null) {
            // Returns at once while the work runs in applicationScope. The delete only follows a
            // send that returns normally, so a throwing send leaves the local record in place.
            applicationScope.launchWithLog {
                appDatabase.stringTypedDao().writeAigcEvaluate(userId, evaluate)
                apiService.aigcEvaluate(evaluate.device, userId, evaluate.level, evaluate.content)
                appDatabase.stringTypedDao().deleteAigcEvaluate(userId)
            }
        }
    }
}
