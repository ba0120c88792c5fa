/*
 * View model for FillUserState whose only member is the lazily resolved fill-user use case; its
 * companion hands creation to HiltMavericksViewModelFactory for this class.
 */
package app.auth

import app.account.FillUserUseCase
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.HiltMavericksViewModelFactory
import dagger.Lazy

internal class FillUserViewModel(initState: FillUserState) :
    MavericksViewModel<FillUserState>(initState) {

    companion object : MavericksViewModelFactory<FillUserViewModel, FillUserState> by HiltMavericksViewModelFactory(
        FillUserViewModel::class.java
    )

    lateinit var fillUserUseCase: Lazy<FillUserUseCase>
}
