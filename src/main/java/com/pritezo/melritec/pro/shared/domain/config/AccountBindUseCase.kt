/*
 * Binds a phone number or email to the current user through UserInfoRepository.rebind.
 */
package com.pritezo.melritec.pro.shared.domain.config

import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import com.pritezo.melritec.pro.shared.domain.UseCase
import com.pritezo.melritec.pro.shared.domain.auth.usernameDown
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Binds a phone number or email to the signed-in account (proven by the auth code sent to it, and
 * a password when the account has none yet).
 */
class AccountBindUseCase @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    private val userId: Long,
    private val userInfoRepository: UserInfoRepository
) : UseCase<AccountBindUseCase.Params, Unit>(ioDispatcher) {

    data class Params(
        val username: String,
        val password: String?,
        val authCode: String?
    )

    override suspend fun execute(params: Params) {
        val fixUsername = params.username.usernameDown()
        /**
         * The username and its phone-number flag both come from usernameDown. The auth code and
         * password may be null and are passed on as they are.
         */
        userInfoRepository.rebind(userId, fixUsername.username, fixUsername.isPhoneNumber, params.authCode, params.password)
    }
}
