/*
 * Runs FillUserUseCase with the profile the fill-user screen built and records its progress as
 * FillUserState.result, which that screen watches: Loading while it runs, then true, false or the
 * failure.
 */
package com.pritezo.melritec.pro.ui.auth

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.AssistedViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.HiltMavericksViewModelFactory
import com.pritezo.melritec.pro.shared.domain.auth.FillUserUseCase
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject

class FillUserViewModel @AssistedInject constructor(
    @Assisted initState: FillUserState
) : MavericksViewModel<FillUserState>(initState) {

    companion object : MavericksViewModelFactory<FillUserViewModel, FillUserState> by HiltMavericksViewModelFactory(FillUserViewModel::class.java)

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<FillUserViewModel, FillUserState> {
        override fun create(state: FillUserState): FillUserViewModel
    }

    @Inject
    lateinit var fillUserUseCase: Lazy<FillUserUseCase>

    /**
     * Saves the profile of the user being signed up (params.processId names the sign-up).
     */
    fun fillUser(params: FillUserUseCase.Params) {
        suspend {
            // get() creates the use case the first time it is needed and reuses it after that.
            fillUserUseCase.get()(params)
        }.execute { copy(result = it) }
    }
}
