/*
 * Passes the platform's authorization params to the third-party sign-in use case.
 */
package app.auth

import app.account.OpenAppParams

class SignInThirdPartyAction(
    private val viewModel: SignInViewModel,
    private val request: OpenAppParams,
) : suspend () -> Unit {

    override suspend fun invoke() =
        viewModel.signInThirdPartyUseCase.get().invoke(request)

}
