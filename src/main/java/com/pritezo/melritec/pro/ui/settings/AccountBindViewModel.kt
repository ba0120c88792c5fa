/*
 * Holds the state of one account-bind request and runs that request through an injected use case.
 * Mavericks builds the view model through the companion, which delegates to a Hilt-backed factory.
 * The assisted Factory creates it from an initial AsyncState. bind then writes each stage of the
 * request into the state's async field.
 */
package com.pritezo.melritec.pro.ui.settings

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.Lazy
import com.pritezo.melritec.pro.di.mavericks.HiltMavericksViewModelFactory
import javax.inject.Inject
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import com.pritezo.melritec.pro.di.mavericks.AssistedViewModelFactory
import com.pritezo.melritec.pro.shared.domain.config.AccountBindUseCase
import dagger.assisted.AssistedFactory

class AccountBindViewModel(initState: AsyncState<Unit>) : MavericksViewModel<AsyncState<Unit>>(initState) {

    /**
     * Because it is lateinit, reading it before injection throws; Lazy defers building the use
     * case until the first get().
     */
    @Inject
    lateinit var accountBindUseCase: Lazy<AccountBindUseCase>

    companion object : MavericksViewModelFactory<AccountBindViewModel, AsyncState<Unit>> by HiltMavericksViewModelFactory(AccountBindViewModel::class.java)

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<AccountBindViewModel, AsyncState<Unit>> {
        override fun create(state: AsyncState<Unit>): AccountBindViewModel
    }

    /**
     * Binds the phone number or email (proven by its auth code) to the signed-in account; Loading,
     * then Success or Fail, go into async.
     */
    fun bind(username: String, password: String, authCode: String) {
        suspend {
            accountBindUseCase.get()(AccountBindUseCase.Params(username, password, authCode))
        }.execute { copy(async = it) }
    }

}
