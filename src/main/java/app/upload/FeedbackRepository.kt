/*
 * Wraps the feedback endpoints of MelritecApiService for the app's feedback screens. Each suspend
 * method reads the current user from AuthManager, turns it into a login flag and a nullable user
 * id, and sends these with the getOrCreateUuid token in one remote call. Exceptions from the
 * remote calls are caught and returned as null. submitFeedback first gathers photos and logs on
 * the I/O dispatcher before posting, and uploadFeedbackImage uploads a temporary copy of an image
 * and removes that copy afterwards.
 */
package app.upload

import app.api.MelritecApiService
import app.api.UploadService
import app.agent.AliAgentImpl
import app.agent.BookViewModelCallback
import app.auth2.AuthManager
import app.device2.DeviceManager
import app.exercise.goal.UserInfoRepository
import app.jsbridge.TimeUtils
import android.content.Context
import android.net.Uri
import android.os.Build
import com.squareup.moshi.Moshi
import com.pritezo.melritec.pro.model.config.FeedbackChatInfo
import com.pritezo.melritec.pro.model.config.MyFeedbackInfo
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.net.BaseResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class FeedbackRepository(
    val context: Context,
    val apiService: MelritecApiService,
    private val ioDispatcher: CoroutineDispatcher,
    private val authManager: AuthManager,
    val deviceManager: DeviceManager,
    moshi: Moshi,
    private val appConfig: AliAgentImpl,
    appDatabase: AppDatabase,
    private val userInfoRepository: UserInfoRepository,
    private val bookViewModelCallback: BookViewModelCallback
) {


    /**
     * Returns the response data for feedback id, or null if the request throws.
     */
    suspend fun fetchFeedbackChat(id: Int): FeedbackChatInfo? {
        val userId = authManager.getCurrentUserId()
        // The login flag is 1 only when a user id exists and TimeUtils.isUnset does not match it.
        // For example, a null id gives 0, and null is then passed as the user id below. Every
        // method here repeats this rule.
        val isLogin = if (userId != null && !TimeUtils.isUnset(userId)) 1 else 0
        return try {
            val response = apiService.getFeedbackDetail(
                isLogin,
                userId?.toInt(),
                authManager.getOrCreateUuid(),
                id
            )
            response.data
        } catch (e: Exception) {
            return null
        }
    }
    /**
     * Lists the current user's feedback. Unlike the other methods, it sends a missing user id as
     * -1 instead of null, and it includes the device address.
     */
    suspend fun fetchMyFeedbackInfo(): MyFeedbackInfo? {
        return try {
            val userId = authManager.getCurrentUserId()
            val isLogin = if (userId != null && !TimeUtils.isUnset(userId)) 1 else 0
            // Placeholder address when no device is bound
            val deviceId =
                if (deviceManager.isDeviceBound()) deviceManager.flowDevice.value.device.address else "000000000000"

            val myFeedbackInfo = apiService.getMyFeedbackList(
                deviceId,
                isLogin,
                userId?.toInt() ?: -1,
                authManager.getOrCreateUuid(),
                0
            )
            val data = myFeedbackInfo.data
            // The tag applies only to the next log call, so it must stay directly before the d
            // call.
            Timber.Forest.tag("Feedback")
            Timber.Forest.d("myFeedbackInfo.data == ${data}")
            return data
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Asks the server to delete feedback id through deleteFeedback and returns its result, or logs
     * and returns null when the call throws.
     */
    suspend fun sendFeedback(id: Int): BaseResult<*>? {
        val userId = authManager.getCurrentUserId()
        val isLogin = if (userId != null && !TimeUtils.isUnset(userId)) 1 else 0
        return try {
            apiService.deleteFeedback(
                isLogin,
                userId?.toInt(),
                authManager.getOrCreateUuid(),
                id
            )
        } catch (e: Exception) {
            Timber.Forest.tag("Feedback")
            Timber.Forest.d("ExceptionExceptionException")
            return null
        }
    }
    /**
     * Uses the same request shape as sendFeedback but sends closeFeedback for id.
     */
    suspend fun sendFeedbackV2(id: Int): BaseResult<*>? {
        val userId = authManager.getCurrentUserId()
        val isLogin = if (userId != null && !TimeUtils.isUnset(userId)) 1 else 0
        return try {
            apiService.closeFeedback(
                isLogin,
                userId?.toInt(),
                authManager.getOrCreateUuid(),
                id
            )
        } catch (e: Exception) {
            return null
        }
    }
    /**
     * Collects the selected photos and then the logs, one after the other on ioDispatcher, before
     * building the request. Only the addFeedback call is inside try, so an exception from these
     * earlier steps reaches the caller.
     */
    suspend fun submitFeedback(
    type: Int,
    content: String,
    troubleType: String,
    selectedPhotos: List<Uri>
    ): BaseResult<*>? {
        val suffixString =
            withContext(ioDispatcher) {
                collectLogs(
                    selectedPhotos

                )
            }
        val imageString = withContext(ioDispatcher) {
            uploadLogs()
        }
        val systemVersion = "Android ${Build.VERSION.RELEASE}"
        val phoneModel = "${Build.BRAND} ${Build.MODEL}"
        // This is read even when no device is bound, so deviceName is the string form of whatever
        // device flowDevice holds at that moment.
        val deviceName = deviceManager.flowDevice.value.device.toString()

        val userId = authManager.getCurrentUserId()
        // Placeholder address when no device is bound
        val deviceId =
            if (deviceManager.isDeviceBound()) deviceManager.flowDevice.value.device.address else "000000000000"
        val isLogin = if (userId != null && !TimeUtils.isUnset(userId)) 1 else 0
        val phone = authManager.getPhone()

    try {
        return apiService.addFeedback(
            deviceId,
            isLogin,
            userId?.toInt(),
            phone,
            authManager.getOrCreateUuid(),
            content,
            type,
            troubleType,
            "fitcloudproChina",
            "2.6.4-2610081540",
            systemVersion,
            phoneModel,
            deviceName,
            "",
            imageString,
            suffixString
        )
    } catch (e: Exception) {
        // Records the exception through writeLog before returning null.
        writeLog(1, "submitFeedback e = $e")
        return null
    }
    }
    /**
     * Posts a reply to feedback id that carries imgUrl. Any exception gives null.
     */
    suspend fun sendFeedbackReply(
        id: Int,
        imgUrl: String
    ): BaseResult<*>? {
        val userId = authManager.getCurrentUserId()
        val isLogin = if (userId != null && !TimeUtils.isUnset(userId)) 1 else 0
        return try {
            apiService.replyFeedback(
                isLogin,
                userId?.toInt(),
                authManager.getOrCreateUuid(),
                id,
                1,
                imgUrl
            )
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Uploads a copy of uri made by copyToTempUri, or the original uri when the copy is null, and
     * forwards getId as the upload type.
     */
    suspend fun uploadFeedbackImage(uri: Uri, getId: Int): BaseResult<*>? {
        var uploadUri: Uri? = null
        val userId = authManager.getCurrentUserId()
        val isLogin = if (userId != null && !TimeUtils.isUnset(userId)) 1 else 0
        return try {
            uploadUri = copyToTempUri(context, uri)
            UploadService.upload(
                apiService = apiService,
                token = authManager.getOrCreateUuid(),
                uri = uploadUri ?: uri,
                isLogin = isLogin,
                userId = userId?.toInt(),
                context = context,
                type = getId
            )
        } catch (e: Exception) {
            null
        } finally {
            // Runs both after the result is computed and after an exception, deleting only the
            // temporary copy. If copyToTempUri returned null or threw, uploadUri stays null and
            // nothing is deleted, so the caller's uri is never removed here.
            uploadUri?.let { context.contentResolver.delete(it, null, null) }
        }
    }

}
