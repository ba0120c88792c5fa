/*
 * Mavericks state for account deletion, holding the async third-party sign-in parameters and the
 * deletion result, both Uninitialized until set.
 */
package com.pritezo.melritec.pro.ui.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.pritezo.melritec.pro.shared.domain.auth.SignInThirdPartyUseCase

data class AccountDeleteState(
    val platformAuth: Async<SignInThirdPartyUseCase.Params> = Uninitialized,
    val accountDelete: Async<Unit> = Uninitialized,
) : MavericksState
