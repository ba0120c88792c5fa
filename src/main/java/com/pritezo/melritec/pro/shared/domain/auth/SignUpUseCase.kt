/*
 * Signs up a user: it normalizes the entered username, passes it with the password and optional
 * auth code to the auth manager, and wraps the returned process id in FillUserInfo.
 */
package com.pritezo.melritec.pro.shared.domain.auth

import com.pritezo.melritec.pro.model.auth.FillUserInfo
import com.pritezo.melritec.pro.shared.data.auth.AuthManager
import com.pritezo.melritec.pro.shared.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SignUpUseCase @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    private val authManager: AuthManager
) : UseCase<SignUpUseCase.Params, FillUserInfo>(ioDispatcher) {

    data class Params(
        val username: String,
        val password: String,
        val authCode: String?
    )

    override suspend fun execute(params: Params): FillUserInfo {
        /**
         * A mainland phone number becomes "+86 <number>". Input that is neither a phone number nor
         * an email throws IllegalArgumentException before any sign-up call.
         */
        val fixUsername = params.username.usernameDown()
        val needFillUser = authManager.signUp(
            username = fixUsername.username,
            password = params.password,
            authCode = params.authCode,
            usernameIsPhoneNumber = fixUsername.isPhoneNumber
        ) as AuthManager.NeedFillUser
        return FillUserInfo(needFillUser.processId)
    }
}
