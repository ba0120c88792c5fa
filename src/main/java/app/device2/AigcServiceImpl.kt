/*
 * Creates image-editing tasks for a device through the remote API, waits for their results, and
 * loads the style types for a device and dial shape. resolveTypes gets the device id and shape
 * from its arguments or from the device manager, then fetches the styles and keeps only ids 5, 0
 * and 1. The resulting bundle is cached in two fields for the last id and shape pair.
 * submitEditTask builds multipart parts from the edit params and creates the task. It then polls
 * awaitTaskResult under a 120 second timeout.
 */
package app.device2

import android.content.Context
import android.text.TextUtils
import android.webkit.MimeTypeMap
import app.aigc.AigcTypeBundle
import app.api.MelritecApiService
import app.error.CommandException
import app.exception.EmptyNameException
import app.sync2.SettingsStore
import com.pritezo.melritec.pro.model.aigc.AigcEditParams
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import com.pritezo.melritec.pro.model.aigc.AigcType
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeout
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class AigcServiceImpl(
    private val context: Context,
    private val repository: MelritecApiService,
    private val appDatabase: AppDatabase,
    private val applicationScope: CoroutineScope,
    private val settingsStore: SettingsStore,
    private val deviceManager: DeviceManager,
) : AigcService {

    /**
     * cachedTypes and cachedKey are assigned together at the end of resolveTypes, so a matching
     * key always comes with the bundle built for that id and shape.
     */
    private var cachedTypes: AigcTypeBundle? = null
    private var cachedKey: Pair<String, FcShape>? = null

    // Polls until the task has failed (negative status) or finished (status 10)
    suspend fun awaitTaskResult(
        deviceId: String,
        taskId: String,
    ): AigcTaskResult {
        // attempt drives the backoff. Attempts 0 to 3 wait 5s, 10s, 15s and 20s, then attempt 4
        // wraps back to 5s, so one full cycle spaces queries over 50s.
        var attempt = 0
        while (true) {
            val data = repository.queryAigcResult(deviceId, taskId).data
            // Any other status keeps polling with no limit of its own, so the caller has to bound
            // the wait.
            if ((data.status_code < 0) || (data.status_code == 10)) return data
            val retryCount = attempt + 1
            delay(((attempt % 4) + 1) * 5_000L)
            attempt = retryCount
        }
    }

    override suspend fun resolveTypes(deviceId: String?, shape: FcShape?): AigcTypeBundle {

        // The address has its colons stripped, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF". A
        // null or empty id throws EmptyNameException.
        val resolvedDeviceId =
            deviceId ?: deviceManager.aigcState.value?.address
                ?.replace(":", "")
        if (resolvedDeviceId.isNullOrEmpty()) throw EmptyNameException()

        // With no shape argument, the dial push info is requested from the device and awaited, and
        // a null shape there throws CommandException.
        val resolvedShape = shape ?:
        deviceManager.dialPushRepository.dialFeature.requestDialPushInfo().await().shape
            ?: throw CommandException()

        // The cache is checked only after the device id and shape are resolved, so a missing
        // device or shape still throws. A cached bundle is returned only when it was built for the
        // same id and shape.
        if (cachedKey == resolvedDeviceId to resolvedShape) cachedTypes?.let { return it }

        val response = repository.queryAigcStyles(resolvedDeviceId)

        val allTypes = response.data

        var typeWithId5: AigcType? = null
        var typeWithId0: AigcType? = null
        var typeWithId1: AigcType? = null
        // If several types share an id, the last one in the list wins. Null data leaves all three
        // null, and types with any other id are dropped.
        allTypes?.forEach {
            if (it.id == 5L) typeWithId5 = it
            else if (it.id == 0L) typeWithId0 = it
            else if (it.id == 1L) typeWithId1 = it
        }

        val result = AigcTypeBundle(
            typeWithId5,
            typeWithId0,
            typeWithId1,
            resolvedDeviceId,
            resolvedShape,
        )

        cachedTypes = result
        cachedKey = resolvedDeviceId to resolvedShape
        return result
    }

    //是否弹出评分弹窗
    override suspend fun shouldShowEvaluatePopup(mac: String): Boolean {
        val result = repository.isPopupEvaluate(mac)
        // Only a popup value of 1 returns true, and every other value returns false.
        if (result.data.popup == 1) return true else return false
    }

    override suspend fun submitEditTask(
        mac: String,
        shape: FcShape,
        params: AigcEditParams,
    ): AigcTaskResult {


        val imageUri = params.image


        val imagePart: MultipartBody.Part? = if (imageUri != null) {
            // 生成随机 UUID 作为文件名
            val cleanUuid = UUID.randomUUID().toString()

            // 获取 MIME 类型和扩展名
            val rawMediaType = context.contentResolver.getType(imageUri) ?: "image/jpeg"
            // For an unknown MIME type the extension can be null, and the file name is then the
            // bare UUID.
            val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(rawMediaType)

            // 日志
            Timber.tag("ApiService").c(
                "fileName=%s mediaType=%s fileExt=%s",
                cleanUuid, rawMediaType, ext
            )

            // 拼接完整文件名：UUID + .扩展名
            val finalFileName = if (!TextUtils.isEmpty(ext))
                "$cleanUuid.$ext" else cleanUuid

            val requestBody = UriRequestBody(rawMediaType, this, imageUri)

            MultipartBody.Part.createFormData(
                name = "images",
                filename = finalFileName,
                body = requestBody
            )
        } else {
            null
        }
        // The mac goes into the request as its device id text part.
        val deviceIdBg = mac.toRequestBody("text/plain".toMediaTypeOrNull())

        val requestId = params.aigcTypeId

        val requestPrompt = params.text?.toRequestBody("text/plain".toMediaTypeOrNull())

        val requestAlgorithm = params.algorithm.toRequestBody("text/plain".toMediaTypeOrNull())

        val requestImageCount = params.imageCount
        val response = repository.createAigcImage(
            deviceIdBg,
            requestId,
            requestPrompt,
            imagePart,
            requestAlgorithm,
            requestImageCount,
            shape.width,
            shape.height,

        )
        val taskId = response.data.taskId

        // On timeout this throws TimeoutCancellationException to the caller. With the backoff, the
        // 120s allow about eleven queries, ignoring network time.
        val result = withTimeout(120_000L) { awaitTaskResult(mac, taskId) }

        return result
    }

}
