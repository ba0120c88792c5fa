/*
 * Holds the reset-password screen's AsyncState. The companion builds instances through
 * ViewModelFactoryDelegate for this class. resetPwdUseCase must be assigned before
 * ResetPasswordAction reads it.
 */
package app.auth

import app.account.ResetPasswordUseCase
import app.dravirel.mapping.ViewModelFactoryDelegate
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import app.flow2.DialComponentSession
import app.flow2.ViewModelFactory
import dagger.Lazy

class ResetPasswordViewModel(initState: AsyncState) :
    DialComponentSession<AsyncState>(initState) {

    companion object : ViewModelFactory<ResetPasswordViewModel, AsyncState> by ViewModelFactoryDelegate(
        ResetPasswordViewModel::class.java
    )

    lateinit var resetPwdUseCase: Lazy<ResetPasswordUseCase>
}
