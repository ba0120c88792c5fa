/*
 * Calls the sign-up use case with the captured fields and returns its result.
 */
package app.auth

import app.account.RegisterParams

internal class SignUpContinuation(
    private val viewModel: SignUpViewModel,
    private val username: String,
    private val password: String,
    private val phone: String,
    private val authCode: String
) {
    suspend operator fun invoke() =
        viewModel.signUpUseCase.get()(
            RegisterParams(
                username = username,
                password = password,
                authCode = authCode,
                phone = phone
            )
        )
}
