/*
 * Runs the sign-up use case for the screen and keeps its progress and outcome in the state's
 * result field. The companion and the assisted Factory let Hilt build the view model from its
 * initial state.
 */
package com.pritezo.melritec.pro.ui.auth

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.AssistedViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.HiltMavericksViewModelFactory
import com.pritezo.melritec.pro.shared.domain.auth.SignUpUseCase
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject

class SignUpViewModel @AssistedInject constructor(
    @Assisted initState: SignUpState
) : MavericksViewModel<SignUpState>(initState) {

    companion object : MavericksViewModelFactory<SignUpViewModel, SignUpState> by HiltMavericksViewModelFactory(SignUpViewModel::class.java)

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<SignUpViewModel, SignUpState> {
        override fun create(state: SignUpState): SignUpViewModel
    }

    @Inject
    lateinit var signUpUseCase: Lazy<SignUpUseCase>

    /**
     * The auth code is the one sent to the username (a phone number or an email).
     */
    fun signUp(username: String, password: String, authCode: String?) {
        // The use case is resolved on the first sign-up only. execute moves result through Loading
        // to Success or Fail, and each call starts another run.
        suspend {
            signUpUseCase.get()(SignUpUseCase.Params(username, password, authCode))
        }.execute { copy(result = it) }
    }
}
