/*
 * Runs the password change for ModifyPwdFragment. The companion delegates Mavericks creation of
 * this class to HiltMavericksViewModelFactory, and the assisted Factory receives the initial
 * state. modifyPassword runs ModifyPwdUseCase through Mavericks execute, whose Async result
 * becomes the state.
 */
package com.pritezo.melritec.pro.ui.settings

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.AssistedViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.HiltMavericksViewModelFactory
import com.pritezo.melritec.pro.shared.domain.config.ModifyPwdUseCase
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject

/**
 * Changes the signed-in user's password. State is AsyncState<Unit>: only progress and failure
 * matter, a successful change carries no value.
 */
class ModifyPwdViewModel @AssistedInject constructor(
    @Assisted initState: AsyncState<Unit>
) : MavericksViewModel<AsyncState<Unit>>(initState) {

    /**
     * Mavericks finds a view model's factory through its companion object, so this delegation is
     * what lets fragmentViewModel() create the class.
     */
    companion object : MavericksViewModelFactory<ModifyPwdViewModel, AsyncState<Unit>> by HiltMavericksViewModelFactory(ModifyPwdViewModel::class.java)

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<ModifyPwdViewModel, AsyncState<Unit>> {
        override fun create(state: AsyncState<Unit>): ModifyPwdViewModel
    }

    /**
     * Injected after construction through Lazy, so the use case is built on the first change.
     */
    @Inject
    lateinit var modifyPwdUseCase: Lazy<ModifyPwdUseCase>

    /**
     * Both passwords go to the use case as given; the old one is null when the account has none
     * yet. Loading, then Success or Fail, are copied into the state.
     */
    fun modifyPassword(oldPassword: String?, newPassword: String) {
        suspend {
            // get() builds the use case on first use and returns that same instance afterwards.
            modifyPwdUseCase.get()(ModifyPwdUseCase.Params(oldPassword, newPassword))
        }.execute { copy(it) }
    }
}
