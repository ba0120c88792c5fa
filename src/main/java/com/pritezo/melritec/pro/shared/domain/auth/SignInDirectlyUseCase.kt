/*
 * Signs in as the demo user kept on this phone through AuthManager and returns its NeedFillUser
 * answer.
 */
package com.pritezo.melritec.pro.shared.domain.auth

import com.pritezo.melritec.pro.shared.SharedConfigProvider
import com.pritezo.melritec.pro.shared.data.auth.AuthManager
import com.pritezo.melritec.pro.shared.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Uses the app without an account (the demo user kept on this phone).
 */
class SignInDirectlyUseCase @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    private val authManager: AuthManager,
    private val provider: SharedConfigProvider
) : UseCase<Unit, AuthManager.NeedFillUser>(ioDispatcher) {

    /**
     * Takes no input; the result comes straight from AuthManager.signInDirectly.
     */
    override suspend fun execute(params: Unit): AuthManager.NeedFillUser {
        return authManager.signInDirectly()
    }
}
