package app.auth

import com.pritezo.melritec.pro.ui.auth.SignInFragment
import kotlinx.coroutines.CoroutineScope

internal class LoadLastUsernameAction(
    private val fragment: SignInFragment,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Any exception from loading the last username is swallowed, leaving the field
            // unchanged.
            val username = fragment.viewModel.getLastUserNameUseCase.get().invoke(Unit)
            fragment.binding.editUsername.setText(username)
        } catch (e: Exception) {
            // The username field is left as it is when the last username can't be loaded
        }
    }
}
