/*
 * Resets a password by calling the API service directly. It sends the username from usernameDown,
 * the new password, the auth code and a fixed channel id.
 */
package com.pritezo.melritec.pro.shared.domain.auth

import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Sets a new password for the phone number or email, proven by the auth code sent to it.
 */
class ResetPwdUseCase @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    private val apiService: ApiService
) : UseCase<ResetPwdUseCase.Params, Unit>(ioDispatcher) {

    data class Params(
        val username: String,
        val password: String,
        val authCode: String?
    )

    override suspend fun execute(params: Params) {
        /**
         * The auth code may be null and is passed on as it is.
         */
        apiService.authResetPassword(params.username.usernameDown().username, params.password, params.authCode, CHANNEL_ID)
    }

    companion object {
        /**
         * This app's channel on the account server.
         */
        private const val CHANNEL_ID = 1
    }
}
