/*
 * Changes the password of the account fixed at construction: doWork forwards a PasswordChange to
 * uploadUserInfo, which sends the old and new passwords through the repository's userApi.
 */
package app.data.sync

import app.exercise.goal.AigcTaskSourceImpl
import app.exercise.goal.UserInfoRepository
import app.coroutine2.DelegatedSuspendCall
import kotlinx.coroutines.CoroutineDispatcher

class UploadUserInfoWorker(
    ioDispatcher: CoroutineDispatcher,
    private val accountId: Long,
    private val userInfoRepository: UserInfoRepository
) : DelegatedSuspendCall<PasswordChange, Unit>(ioDispatcher) {

    override suspend fun doWork(params: PasswordChange) {
        uploadUserInfo(params)
    }

    /**
     * Requires userInfoRepository to be an AigcTaskSourceImpl; otherwise the cast throws
     * ClassCastException.
     */
    suspend fun uploadUserInfo(passwordChange : PasswordChange) {
        (userInfoRepository as AigcTaskSourceImpl).userApi.changePassword(accountId,passwordChange.oldPassword,passwordChange.newPassword)
    }
}
