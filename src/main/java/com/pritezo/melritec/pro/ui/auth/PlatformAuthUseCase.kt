/*
 * Signs a user in through the ShareSDK platform named by the parameter and turns the returned
 * profile into sign-in Params. execute looks the platform up and checks its client within a time
 * limit. It then clears any stored authorization and suspends until one of ShareSDK's listener
 * callbacks reports back from showUser. parserFromPlatformInfo maps each platform's own gender and
 * avatar fields.
 */
package com.pritezo.melritec.pro.ui.auth

import android.content.Context

import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.pritezo.melritec.pro.shared.domain.UseCase
import com.pritezo.melritec.pro.shared.domain.auth.SignInThirdPartyUseCase.Params
import com.pritezo.melritec.pro.utils.AppUtil

import dagger.hilt.android.qualifiers.ApplicationContext

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

import timber.log.Timber

import javax.inject.Inject

class PlatformAuthUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    dispatcher: CoroutineDispatcher
) : UseCase<String, Params>(dispatcher) {

    override suspend fun execute(parameters: String): Params {
        AppUtil.ensureMobSDKInitialized(context)
        // An unknown name yields null here and gets the same exception as an unusable client.
        val platform = ShareSDK.getPlatform(parameters) ?: throw PlatformMissException(parameters)
        if (isPlatformValid(platform)) {
            if (platform.isAuthValid) {
                //Remove authorized status and sign it in again for some cases.
                platform.removeAccount(true)
            }
            // The listener is set before showUser so that no callback is missed; the coroutine
            // stays suspended until one of the three callbacks resumes it.
            return suspendCancellableCoroutine { continuation ->
                platform.platformActionListener = object : PlatformActionListener {
                    override fun onComplete(platform: Platform, action: Int, res: HashMap<String, Any>) {
                        // Only the user-info action carries profile data; any other action clears
                        // the account and fails, so a retry starts fresh.
                        if (action == Platform.ACTION_USER_INFOR) {
                            continuation.resume(parserFromPlatformInfo(platform, res))
                        } else {
                            platform.removeAccount(true)
                            continuation.resumeWithException(PlatformAuthErrorException(platform))
                        }
                    }

                    override fun onError(platform: Platform, action: Int, t: Throwable) {
                        // Clearing the account before failing keeps a half-finished authorization
                        // from lingering.
                        platform.removeAccount(true)
                        continuation.resumeWithException(PlatformAuthErrorException(platform, action, t))
                    }

                    override fun onCancel(platform: Platform, action: Int) {
                        platform.removeAccount(true)
                        continuation.resumeWithException(PlatformAuthCancelException(platform))
                    }
                }
                platform.SSOSetting(false)
                platform.showUser(null)
            }
        } else {
            // Also reached on a false client check or a timeout.
            throw PlatformMissException(parameters)
        }
    }

    /**
     * Waits at most 3000 ms for the client check; a timeout or any other throwable is logged and
     * counted as invalid.
     */
    private suspend fun isPlatformValid(platform: Platform): Boolean {
        return try {
            withTimeout(3000) {
                // An exception thrown by resume is logged instead of escaping into the SDK
                // callback.
                suspendCancellableCoroutine { continuation ->
                    platform.isClientValid { b ->
                        runCatching { continuation.resume(b) }.onFailure { Timber.w(it) }
                    }
                }
            }
        } catch (e: Throwable) {
            Timber.w(e)
            false
        }
    }

    /**
     * User id and user name come from the platform database; sex and avatar are set only for the
     * four named platforms.
     */
    fun parserFromPlatformInfo(platform: Platform, res: HashMap<String, Any>): Params {
        val params = Params(platform.db.userId, platform.name, platform.db.userName)

        if (platform.name == QQ.NAME) {
            try {
                // Only an exact match gives 0, and a missing value gives 1; a non-string value
                // throws, is caught and leaves the avatar unset.
                if ("男" == res["gender"] as String?) {
                    params.sex = 0
                } else {
                    params.sex = 1
                }
                params.avatar = res["figureurl_qq_2"] as String?
            } catch (e: Exception) {
                Timber.tag(javaClass.simpleName).w(e)
            }
        } else if (platform.name == SinaWeibo.NAME) {
            try {
                if ("m" == res["gender"] as String?) {
                    params.sex = 0
                } else {
                    params.sex = 1
                }
                params.avatar = res["avatar_hd"] as String?
            } catch (e: Exception) {
                Timber.tag(javaClass.simpleName).w(e)
            }
        } else if (platform.name == Wechat.NAME) {
            try {
                // 1 maps to 0 and any other number to 1 (2 gives 1); a missing or non-Int value
                // throws, leaving sex and avatar unset.
                val o = res["sex"] as Int
                params.sex = if (o == 1) 0 else 1
                params.avatar = res["headimgurl"] as String?
            } catch (e: Exception) {
                Timber.tag(javaClass.simpleName).w(e)
            }
        } else if (platform.name == Facebook.NAME) {
            try {
                params.sex = if ("male" == res["gender"] as String?) 0 else 1
                // A missing id is formatted into the URL as the text "null".
                val id = res["id"] as String?
                params.avatar = "http://graph.facebook.com/%s/picture?type=large".format(id)
            } catch (e: Exception) {
                Timber.tag(javaClass.simpleName).w(e)
            }
        }
        return params
    }
}
