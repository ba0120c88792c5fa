/*
 * Runs the lazily provided direct sign-in use case, with no input.
 */
package app.auth

class SignInDirectlyAction(
    private val viewModel: SignInViewModel
) : suspend () -> Unit {
    override suspend fun invoke() =
        viewModel.signInDirectlyUseCase.get().invoke(Unit)
}
