/*
 * Calls the password sign-in use case with the captured credentials and returns whatever that use
 * case returns.
 */
package app.auth

import app.account.CredentialParams

internal class SignInContinuation(
    private val viewModel: SignInViewModel,
    private val username: String,
    private val password: String,
) {
    suspend operator fun invoke() =
        viewModel.signInWithPasswordUseCase.get()(
            CredentialParams(username, password)
        )
}
