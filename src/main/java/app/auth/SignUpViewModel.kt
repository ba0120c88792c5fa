/*
 * View model for SignUpState that holds only the lazily resolved sign-up use case, which
 * SignUpContinuation reads, so it must be assigned before that call.
 */
package app.auth

import app.account.SignUpUseCase
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.HiltMavericksViewModelFactory
import dagger.Lazy

internal class SignUpViewModel(initState: SignUpState) :
    MavericksViewModel<SignUpState>(initState) {

    companion object : MavericksViewModelFactory<SignUpViewModel, SignUpState> by HiltMavericksViewModelFactory(
        SignUpViewModel::class.java
    )

    lateinit var signUpUseCase: Lazy<SignUpUseCase>
}
