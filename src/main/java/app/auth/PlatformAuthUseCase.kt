/*
 * Authorizes the user with a ShareSDK platform chosen by name and suspends until the platform's
 * listener resumes with OpenAppParams. execute only delegates to authorize. authorize looks up the
 * platform, checks its client under a time limit, removes any still-valid account, and then calls
 * showUser with a listener that holds the continuation. A missing platform or a failed check
 * throws PlatformUnavailableException.
 */
package app.auth

import android.content.Context
import app.account.OpenAppParams
import app.connectivity.FormatUtils
import app.core.BaseUseCase
import timber.log.Timber
import app.share.PlatformActionListenerImpl
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Platform Auth (Authorize)
 */
class PlatformAuthUseCase(
    private val context: Context,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase<String, OpenAppParams>(dispatcher) {

    override suspend fun execute(params: String): OpenAppParams = authorize(params)

    /**
     * Throws a [PlatformUnavailableException] when the platform is missing or its client is not valid.
     */
    suspend fun authorize(platform: String): OpenAppParams {
        FormatUtils.init(context)
        val thirdPlatform: Platform =
            ShareSDK.getPlatform(platform) ?: throw PlatformUnavailableException(platform)
        return if (checkPlatformValid(thirdPlatform)) {
            if (thirdPlatform.isAuthValid) {
                // The valid account is removed before showUser, so authorization starts from a
                // cleared account.
                thirdPlatform.removeAccount(true)
            }
            // The call resumes only when the listener completes the continuation. If the caller is
            // cancelled, this wait throws CancellationException.
            suspendCancellableCoroutine { c ->
                thirdPlatform.platformActionListener = PlatformActionListenerImpl(1, c, this@PlatformAuthUseCase)
                //禁用SSO登录方式，采取客户端登录的方式
                thirdPlatform.SSOSetting(false)
                //回调信息，可以在这里获取基本的授权返回的信息，但是注意如果做提示和UI操作要传到主线程handler里去执行
                thirdPlatform.showUser(null)
            }
        } else {
            throw PlatformUnavailableException(platform)
        }
    }

    private suspend fun checkPlatformValid(platform: Platform): Boolean {
        // A timeout or a failed check counts as an invalid client
        return runCatching {
            // The check may take up to 3000 ms. On timeout, withTimeoutOrNull returns null, and
            // the !! turns that null into a NullPointerException, which runCatching catches, logs
            // and maps to false.
            withTimeoutOrNull(3000, PlatformValidityCheck(platform))!!
        }.onFailure {
            Timber.Forest.w(it)
        }.getOrNull() ?: false
    }
}
