/*
 * Signs in through AuthManager with a username and password, after passing the username through
 * usernameDown.
 */
package com.pritezo.melritec.pro.shared.domain.auth

import com.pritezo.melritec.pro.shared.data.auth.AuthManager
import com.pritezo.melritec.pro.shared.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Signs in with a phone number or email and a password.
 */
class SignInStandardUseCase @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    private val authManager: AuthManager
) : UseCase<SignInStandardUseCase.Params, AuthManager.NeedFillUser>(ioDispatcher) {

    data class Params(
        val username: String,
        val password: String
    )

    override suspend fun execute(params: Params): AuthManager.NeedFillUser {
        /**
         * usernameDown gives both the username to send and whether it is a phone number, so the
         * two always match.
         */
        val fixUsername = params.username.usernameDown()
        return authManager.signInStandard(fixUsername.username, params.password, fixUsername.isPhoneNumber)
    }
}
