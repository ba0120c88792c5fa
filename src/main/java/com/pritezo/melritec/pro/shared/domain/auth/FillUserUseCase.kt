/*
 * Submits a user's profile through AuthManager on the injected dispatcher and returns the Boolean
 * that fillUser gives back. Params holds the fields, and only birthday is converted, to a string
 * by birthdayToString, before the call.
 */
package com.pritezo.melritec.pro.shared.domain.auth

import com.pritezo.melritec.pro.shared.data.auth.AuthManager
import com.pritezo.melritec.pro.shared.domain.UseCase
import com.pritezo.melritec.pro.shared.utils.birthdayToString
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date
import javax.inject.Inject

class FillUserUseCase @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    private val authManager: AuthManager
) : UseCase<FillUserUseCase.Params, Boolean>(ioDispatcher) {

    override suspend fun execute(params: Params): Boolean {
        return authManager.fillUser(
            params.processId,
            params.nickName,
            params.sex,
            params.birthday.birthdayToString(),
            params.height,
            params.weight,
            params.avatar
        )
    }

    /**
     * Every field except processId is mutable, so a Params can be edited before it is passed;
     * avatar may be null.
     */
    data class Params(
        val processId: String,
        var nickName: String,
        var sex: Int,
        var birthday: Date,
        var height: Float,
        var weight: Float,
        var avatar: String?
    )
}
