/*
 * Asks the server, through RequestAuthCodeUseCase, to send an auth code to a username, and after
 * each successful request keeps a countdown in the state that the sign-up and password-reset
 * screens read to keep their request buttons off. requestAuthCode records the request's progress
 * and, on success, replaces the whole state with the username, the result and a countdown of 60.
 * startCountdown then lowers that value once a second. Only one countdown job exists at a time,
 * and countdownJob holds it.
 */
package com.pritezo.melritec.pro.ui.auth

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.pritezo.melritec.pro.di.mavericks.AssistedViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.HiltMavericksViewModelFactory
import com.pritezo.melritec.pro.shared.domain.auth.RequestAuthCodeUseCase
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sends the auth code for sign-up and password reset, then counts 60 seconds down before another
 * code may be asked for.
 */
class AuthCodeViewModel @AssistedInject constructor(
    @Assisted initState: AuthCodeState
) : MavericksViewModel<AuthCodeState>(initState) {

    companion object : MavericksViewModelFactory<AuthCodeViewModel, AuthCodeState> by HiltMavericksViewModelFactory(AuthCodeViewModel::class.java)

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<AuthCodeViewModel, AuthCodeState> {
        override fun create(state: AuthCodeState): AuthCodeViewModel
    }

    @Inject
    lateinit var requestAuthCodeUseCase: Lazy<RequestAuthCodeUseCase>

    private var countdownJob: Job? = null

    /**
     * @param assumeExist true when the username must already have an account (password reset),
     * false when it must not (sign-up)
     */
    fun requestAuthCode(username: String, assumeExist: Boolean) {
        // The previous username is cleared first, so a failed request never keeps it.
        setState { copy(usernameWhoRequestAuthCode = null) }
        suspend {
            requestAuthCodeUseCase.get()(RequestAuthCodeUseCase.Params(username, assumeExist))
        }.execute { async ->
            if (async is Success) {
                startCountdown()
                // A fresh state rather than copy(): it records the username that got the code and
                // restarts authCodeCountdown at 60, which the screens show as seconds left.
                AuthCodeState(username, async, 60)
            } else {
                // Loading and Fail only update the request: the username stays null as cleared
                // above, and a countdown already running keeps going.
                copy(requestAuthCode = async)
            }
        }
    }

    private fun startCountdown() {
        // Cancelling the earlier job stops two countdowns from lowering the value twice a second
        // when a code is asked for again.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            repeat(60) {
                delay(1_000)
                // After n ticks the value is 60 − n, e.g. 45 after 15 seconds; coerceAtLeast(0)
                // keeps it from going below zero.
                setState { copy(authCodeCountdown = (authCodeCountdown - 1).coerceAtLeast(0)) }
            }
        }
    }
}
