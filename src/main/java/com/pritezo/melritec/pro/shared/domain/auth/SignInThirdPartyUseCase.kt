/*
 * Signs in through AuthManager with an account on another platform, given by its id and platform
 * name.
 */
package com.pritezo.melritec.pro.shared.domain.auth

import com.pritezo.melritec.pro.shared.data.auth.AuthManager
import com.pritezo.melritec.pro.shared.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Signs in with an account of another platform (WeChat, QQ, ...), as its authorization returned
 * it.
 */
class SignInThirdPartyUseCase @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    private val authManager: AuthManager
) : UseCase<SignInThirdPartyUseCase.Params, AuthManager.NeedFillUser>(ioDispatcher) {

    /**
     * openAppId is the user's id on the platform openAppName; nickName the name shown there. sex
     * (0 male, 1 female) and avatar are filled in afterwards from the platform's user info, when it
     * gives them.
     */
    data class Params(
        val openAppId: String,
        val openAppName: String,
        val nickName: String?
    ) {
        /**
         * These are declared in the class body, so sex and avatar are left out of equals,
         * hashCode, toString and copy.
         */
        var sex: Int = 0
        var avatar: String? = null
    }

    override suspend fun execute(params: Params): AuthManager.NeedFillUser {
        // Only openAppId and openAppName reach AuthManager here.
        return authManager.signInThirdParty(params.openAppId, params.openAppName)
    }
}
