/*
 * Stores sign-in details for the account whose accountId is fixed at construction: doWork forwards
 * the Credentials to saveUserInfo, which splits the username and writes it with the auth code and
 * password.
 */
package app.data.sync

import app.exercise.goal.AigcTaskSourceImpl
import app.exercise.goal.UserInfoRepository
import app.coroutine2.DelegatedSuspendCall
import app.util2.CommandFactory2
import kotlinx.coroutines.CoroutineDispatcher

class SaveUserInfoWorker(
    ioDispatcher: CoroutineDispatcher,
    private val accountId: Long,
    private val userInfoRepository: UserInfoRepository
) : DelegatedSuspendCall<Credentials, Unit>(ioDispatcher) {

    override suspend fun doWork(params: Credentials) {
        saveUserInfo(params)
    }

    suspend fun saveUserInfo(credentials: Credentials) {
        // parseAccount supplies both the username and the isPhoneNumber flag passed on below;
        // userInfoRepository must be an AigcTaskSourceImpl, or the cast throws ClassCastException.
        val authentication = CommandFactory2.parseAccount(credentials.username)
        (userInfoRepository as AigcTaskSourceImpl).saveUserInfo(
            accountId = accountId,
            username = authentication.username,
            isPhoneNumber = authentication.isPhoneNumber,
            authCode = credentials.authCode,
            password = credentials.password
        )
    }
}
