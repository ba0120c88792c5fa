/*
 * Handles the auth-code request: each call first clears the stored username, then runs the request
 * use case through Mavericks execute, and on success stores the username with a countdown of 60
 * that a coroutine lowers once per second.
 */
package app.auth

import app.account.RequestAuthCodeUseCase
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.pritezo.melritec.pro.di.mavericks.HiltMavericksViewModelFactory
import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AuthCodeViewModel(initState: AuthCodeState) :
    MavericksViewModel<AuthCodeState>(initState) {
    companion object : MavericksViewModelFactory<AuthCodeViewModel, AuthCodeState> by HiltMavericksViewModelFactory(
        AuthCodeViewModel::class.java
    )

    /**
     * Must be assigned before requestAuthCode runs, because the continuation reads it when execute
     * invokes it.
     */
    lateinit var requestAuthCodeUseCase: Lazy<RequestAuthCodeUseCase>

    private var countdownJob: Job? = null

    fun requestAuthCode(
        username: String,
        resend: Boolean
    ) {
        setState(resetState)
        RequestAuthCodeContinuation(this, username, resend).execute { async ->
            if (async is Success) {
                // Cancelling the earlier job stops a second successful request from running two
                // countdowns that would both decrement the same value.
                countdownJob?.cancel()
                // Ticks the resend countdown down once per second
                countdownJob = viewModelScope.launch {
                    repeat(60) {
                        delay(1_000)
                        setState(tickCountdown)
                    }
                }
                AuthCodeState(username, async, 60)
            } else {
                copy(requestAuthCode = async)
            }
        }
    }
}
