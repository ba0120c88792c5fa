/*
 * Reads the last sign-in name from AuthManager on the use case's dispatcher.
 */
package com.pritezo.melritec.pro.shared.domain.auth

import com.pritezo.melritec.pro.shared.data.auth.AuthManager
import com.pritezo.melritec.pro.shared.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The phone number or email signed in with last time, to fill the sign-in form.
 */
class GetLastUsernameUseCase @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    private val authManager: AuthManager
) : UseCase<Unit, String?>(ioDispatcher) {

    /**
     * Returns AuthManager's value as it is, null included.
     */
    override suspend fun execute(params: Unit): String? {
        return authManager.getLastUsername()
    }
}
