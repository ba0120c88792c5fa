/*
 * Holds the services that the AIGC flow needs and runs its remote steps. Image generation checks
 * the active device's dial shape, starts a draw task, then polls it every five seconds for up to
 * two minutes and returns the result with the auth token. Dial shape lookups wait for the active
 * device context and throw CommandException when no shape is reported. A callback-based call asks
 * CtHelper for text-to-image pictures, and a popup check asks the chat service whether to show an
 * evaluation prompt.
 */
package app.device2

import android.content.Context
import app.api.MelritecApiService
import app.chat.callbacks.PictureCallback
import app.dial.model.DialPushInfo
import app.download.DownloadUtils
import app.error.CommandException
import app.exercise.goal.AigcTaskSourceImpl
import app.exercise.goal.UserInfoRepository
import app.sync2.SettingsStore
import com.daltenix.ctc.CtHelper
import com.daltenix.ctc.base.ChatPictureRequestBody
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class AigcRepository internal constructor(
    context: Context,
    chatService: MelritecApiService,
    database: AppDatabase,
    applicationScope: CoroutineScope,
    settings: SettingsStore,
    deviceManager: DeviceManager,
    userInfoRepository: UserInfoRepository
) : DeviceEventMarker {
    internal val chatService: MelritecApiService
    internal val database: AppDatabase
    internal val applicationScope: CoroutineScope
    internal val settings: SettingsStore
    internal val deviceManager: DeviceManager
    internal val userInfoRepository: UserInfoRepository

    /**
     * Copies the constructor arguments into the internal fields that package jobs, such as
     * AigcEvaluateUploadJob, read through this repository.
     */
    init {
        this.chatService = chatService
        this.database = database
        this.applicationScope = applicationScope
        this.settings = settings
        this.deviceManager = deviceManager
        this.userInfoRepository = userInfoRepository
    }

    /**
     * Waits 5 s before every query, the first included, and returns the first data whose
     * status_code is negative or exactly 10. It has no time limit of its own, so requestAigcImage
     * bounds it. For example, statuses 1, 1, 10 return after about 15 s.
     */
    internal suspend fun pollAigcTask(taskId: String, currentToken: String): AigcTaskResult {
        delay(5000)
        var response = chatService.queryAliBailianTask(taskId, currentToken)
        while (response.data.status_code >= 0 && response.data.status_code != 10) {
            delay(5000)
            response = chatService.queryAliBailianTask(taskId, currentToken)
        }
        return response.data
    }

    internal suspend fun fetchDialShape(): FcShape {
        val context = deviceManager.awaitActiveContext()
        // The cast throws ClassCastException if the request yields anything other than
        // DialPushInfo.
        val pushInfo = DownloadUtils.awaitRequest(context) as DialPushInfo
        return pushInfo.shape ?: throw CommandException()
    }

    internal suspend fun requestAigcImage(
        model: String,
        prompt: String,
        resolution: Int
    ): Pair<AigcTaskResult, String> {
        val context = deviceManager.awaitActiveContext()
        val pushInfo = DownloadUtils.awaitRequest(
            context
        ) as DialPushInfo
        // A missing shape throws CommandException before any draw task is created.
        if (null == pushInfo.shape) {
            throw CommandException()
        }
        // The cast throws ClassCastException unless userInfoRepository is an AigcTaskSourceImpl.
        // The token is loaded again for polling and again for the return value.
        val authToken: String = (userInfoRepository as AigcTaskSourceImpl).loadSource()
        val createResponse = chatService.createAliBailianDraw(
            authToken, model, prompt, resolution, "1024x1024"
        )
        val taskId = createResponse.data.taskId
        // The limit is 120000 ms, which is two minutes. On timeout a result with status -1, an
        // empty string and an empty list is returned, so the status is negative, as it is for the
        // statuses that end polling early.
        val result = withTimeoutOrNull(2 * 60 * 1000L) {
            pollAigcTask(taskId, (userInfoRepository as AigcTaskSourceImpl).loadSource())
        } ?: AigcTaskResult(-1, "", emptyList())
        return result to (userInfoRepository as AigcTaskSourceImpl).loadSource()
    }

    /**
     * 获取腾讯AI图
     */
    fun tencentAiImageByText(prompt: String, style: String, num: Int, listener: (Any?) -> Unit) {
        Timber.Forest.tag = "ChatApiHelper"
        Timber.Forest.d("getTencentAiByText")
        ChatApiHelper.log("generateImages  style = $style text = $prompt num = $num")
        // Asks for num pictures at a fixed 466 by 466 size with the given style and the current
        // language tag. The outcome reaches listener through PictureCallback instead of being
        // returned.
        CtHelper.get()
            .aiImageWithBodyV3(
                ChatPictureRequestBody(
                    ChatPictureRequestBody.ChatOverseasPictureParams(
                        prompt,
                        null,
                        null,
                        466,
                        466,
                        num,
                        null,
                        style,
                        null,
                        null,
                        null,
                        null,
                        ChatApiHelper.currentLanguageTag,
                        null
                    )
                ), PictureCallback(listener)
            )
    }

    internal suspend fun checkEvaluatePopup(deviceCode: String): Boolean {
        val evaluatePopupResponse = chatService.isPopupEvaluate(deviceCode)
        // Only a popup value of exactly 1 yields true; 0 or any other value yields false.
        return evaluatePopupResponse.data.popup == 1
    }
}
