/*
 * Runs a password reset and keeps its progress as the whole Mavericks state, an AsyncState<Unit>.
 * Hilt builds the view model through the companion factory and the assisted Factory, then injects
 * the use case. resetPassword runs the use case in a suspend block, and execute hands each Async
 * step to the state's copy.
 */
package com.pritezo.melritec.pro.ui.auth

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.pritezo.melritec.pro.di.mavericks.AssistedViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.HiltMavericksViewModelFactory
import com.pritezo.melritec.pro.shared.domain.auth.ResetPwdUseCase
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject

class ResetPwdViewModel @AssistedInject constructor(
    @Assisted initState: AsyncState<Unit>
) : MavericksViewModel<AsyncState<Unit>>(initState) {

    companion object : MavericksViewModelFactory<ResetPwdViewModel, AsyncState<Unit>> by HiltMavericksViewModelFactory(ResetPwdViewModel::class.java)

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<ResetPwdViewModel, AsyncState<Unit>> {
        override fun create(state: AsyncState<Unit>): ResetPwdViewModel
    }

    /**
     * Injected after construction, so it is unset during init; Lazy defers building the use case
     * until the first reset.
     */
    @Inject
    lateinit var resetPwdUseCase: Lazy<ResetPwdUseCase>

    fun resetPassword(username: String, password: String, authCode: String) {
        suspend {
            resetPwdUseCase.get()(ResetPwdUseCase.Params(username, password, authCode))
        }.execute { copy(it) }
    }
}
