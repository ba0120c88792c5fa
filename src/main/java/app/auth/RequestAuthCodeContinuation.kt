/*
 * Suspend function object that calls the request-auth-code use case with the captured username and
 * resend flag, so execute on it yields Async of Unit.
 */
package app.auth

import app.account.CheckParams

internal class RequestAuthCodeContinuation(
    private val viewModel: AuthCodeViewModel,
    private val username: String,
    private val resend: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.requestAuthCodeUseCase.get()(
            CheckParams(
                username = username,
                resend = resend,
            )
        )
    }
}
