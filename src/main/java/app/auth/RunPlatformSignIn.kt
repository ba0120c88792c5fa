/*
 * Runs one platform sign-in. It clears the result, authorizes with the platform, and on success
 * launches the third-party sign-in, whose outcome is written into result.
 */
package app.auth

import app.flow2.Fail
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class RunPlatformSignIn(
    private val viewModel: SignInViewModel,
    private val platform: String,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dial = viewModel.stateStore
        dial.dispatch(clearResult)
        val result = runCatching {
            viewModel.platformAuthUseCase.get().invoke(platform)
        }
        val error = result.exceptionOrNull()
        // If the user cancels or the coroutine is cancelled, the result stays cleared instead of
        // showing a failure.
        if (error != null && error !is PlatformAuthCancelException && error !is CancellationException) {
            dial.dispatch { copy(result = Fail(error)) }
        }
        result.onSuccess { params ->
            viewModel.launchWith(SignInThirdPartyAction(viewModel, params)) { copy(result = it) }
        }
    }

}
