/*
 * Holds the sign-in state and the lazily injected use cases, which the sign-in actions call
 * through this view model. Each lateinit field must be assigned before an action reads it, or the
 * read throws UninitializedPropertyAccessException. startPlatformSignIn tracks the running
 * platform sign-in in loginJob.
 */
package app.auth

import app.account.GetLastUserNameUseCase
import app.account.SignInDirectlyUseCase
import app.account.SignInThirdPartyUseCase
import app.account.SignInWithPasswordUseCase
import app.auth2.AuthManager
import app.dravirel.mapping.ViewModelFactoryDelegate
import app.flow2.DialComponentSession
import app.flow2.ViewModelFactory
import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SignInViewModel(initState: SignInState) :
    DialComponentSession<SignInState>(initState) {

    companion object : ViewModelFactory<SignInViewModel, SignInState> by ViewModelFactoryDelegate(
        SignInViewModel::class.java
    )

    lateinit var authManager: AuthManager
    lateinit var getLastUserNameUseCase: Lazy<GetLastUserNameUseCase>
    lateinit var signInDirectlyUseCase: Lazy<SignInDirectlyUseCase>
    lateinit var signInWithPasswordUseCase: Lazy<SignInWithPasswordUseCase>
    lateinit var platformAuthUseCase: Lazy<PlatformAuthUseCase>
    lateinit var signInThirdPartyUseCase: Lazy<SignInThirdPartyUseCase>
    private var loginJob: Job? = null

    /**
     * Cancels a running platform sign-in and starts a new one.
     */
    fun startPlatformSignIn(platform: String) {
        // Cancelling the previous job makes its suspended authorization throw
        // CancellationException, and RunPlatformSignIn does not report that as a failure. A
        // third-party sign-in that the old job already launched is a separate job, so it is not
        // cancelled here.
        loginJob?.cancel()
        loginJob = viewModelScope.launch(block = RunPlatformSignIn(this, platform))
    }

}
