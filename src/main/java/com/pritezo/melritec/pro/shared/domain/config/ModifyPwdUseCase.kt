/*
 * Changes the current user's password through UserInfoRepository, using the user id the use case
 * was built with.
 */
package com.pritezo.melritec.pro.shared.domain.config

import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import com.pritezo.melritec.pro.shared.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Changes the signed-in user's password; the old one is null when the account has none yet.
 */
class ModifyPwdUseCase @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    private val userId: Long,
    private val userInfoRepository: UserInfoRepository
) : UseCase<ModifyPwdUseCase.Params, Unit>(ioDispatcher) {

    data class Params(
        val oldPassword: String?,
        val newPassword: String
    )

    /**
     * The old password goes on as given, null included.
     */
    override suspend fun execute(params: Params) {
        userInfoRepository.modifyPwd(userId, params.oldPassword, params.newPassword)
    }
}
