/*
 * Passes the typed username, through usernameDown, to AuthManager's auth code request.
 */
package com.pritezo.melritec.pro.shared.domain.auth

import com.pritezo.melritec.pro.shared.data.auth.AuthManager
import com.pritezo.melritec.pro.shared.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Sends an auth code to the phone number or email the user typed; assumeExist tells whether the
 * account must already exist (password reset) or must not (sign-up).
 */
class RequestAuthCodeUseCase @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    private val authManager: AuthManager
) : UseCase<RequestAuthCodeUseCase.Params, Unit>(ioDispatcher) {

    data class Params(
        val username: String,
        val assumeExist: Boolean
    )

    override suspend fun execute(params: Params) {
        /**
         * Only the username that usernameDown gives is sent, not the raw input. assumeExist is
         * passed on unchanged.
         */
        authManager.requestAuthCode(params.username.usernameDown().username, params.assumeExist)
    }
}
