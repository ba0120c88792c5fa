/*
 * Packs the username, password and uid into CodeLoginParams and passes them to the lazily provided
 * reset use case. Any exception reaches the caller.
 */
package app.auth

import app.account.CodeLoginParams

class ResetPasswordAction(
    private val viewModel: ResetPasswordViewModel,
    private val username: String,
    private val password: String,
    private val uid: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.resetPwdUseCase.get()
            .invoke(CodeLoginParams(username, password, uid))
    }
}
