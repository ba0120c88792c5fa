/*
 * A Mavericks view model with two requests, each run through execute so that its Async value moves
 * from Loading to Success or Fail in the state. Hilt builds it through the assisted Factory, and
 * the companion hands that route to Mavericks. Both use cases are injected as dagger Lazy, so each
 * one is only created on its first request.
 */
package com.pritezo.melritec.pro.ui.settings

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.AssistedViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.HiltMavericksViewModelFactory
import com.pritezo.melritec.pro.shared.domain.auth.AccountDeleteUseCase
import com.pritezo.melritec.pro.ui.auth.PlatformAuthUseCase
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject

/**
 * Deletes the signed-in account, proven by its password or by signing in again on the
 * third-party platform it was made with (AccountDeleteUseCase.Params says which).
 */
class AccountDeleteViewModel @AssistedInject constructor(
    @Assisted initState: AccountDeleteState
) : MavericksViewModel<AccountDeleteState>(initState) {

    /**
     * Mavericks gets instances from the companion, which delegates creation for this class to
     * HiltMavericksViewModelFactory.
     */
    companion object : MavericksViewModelFactory<AccountDeleteViewModel, AccountDeleteState> by HiltMavericksViewModelFactory(AccountDeleteViewModel::class.java)

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<AccountDeleteViewModel, AccountDeleteState> {
        override fun create(state: AccountDeleteState): AccountDeleteViewModel
    }

    @Inject
    lateinit var accountDeleteUseCase: Lazy<AccountDeleteUseCase>

    @Inject
    lateinit var platformAuthUseCase: Lazy<PlatformAuthUseCase>

    /**
     * Signs in again on the third-party platform (ShareSDK name) the account was made with; what
     * it returns (openAppId, openAppName) proves the deletion. Loading, then Success or Fail, go
     * into platformAuth.
     */
    fun platformAuth(platform: String) {
        suspend {
            // The use case's return value becomes the Success value that the screen reads.
            platformAuthUseCase.get()(platform)
        }.execute { copy(platformAuth = it) }
    }

    /**
     * Loading, then Success or Fail, are copied into accountDelete.
     */
    fun accountDelete(params: AccountDeleteUseCase.Params) {
        suspend {
            accountDeleteUseCase.get()(params)
        }.execute { copy(accountDelete = it) }
    }
}
