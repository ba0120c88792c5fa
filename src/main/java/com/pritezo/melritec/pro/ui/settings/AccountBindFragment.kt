/*
 * Two Mavericks view models share the screen: AuthCodeViewModel sends the code and counts down,
 * and AccountBindViewModel commits the binding. AuthInputWatcher checks the three fields on each
 * change and reports whether a code may be requested and whether commit is allowed. invalidate
 * merges that report with both view models' states to set the progress dialog, the code button and
 * whether the username can be edited. On success a toast appears and the screen pops back.
 */
package com.pritezo.melritec.pro.ui.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentResetPwdBinding
import com.pritezo.melritec.pro.ui.auth.AuthCodeState
import com.pritezo.melritec.pro.ui.auth.AuthCodeViewModel
import com.pritezo.melritec.pro.ui.auth.AuthInputWatcher
import com.pritezo.melritec.pro.ui.base.PromptFragment
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import com.pritezo.melritec.pro.utils.getTrimText
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate

/**
 * Binds a phone number (argument "isPhone" true) or an email to the signed-in account (account
 * management): the new username gets an auth code, and with it and the password the binding is
 * committed. The form is the one of the password reset (username, auth code, password, commit).
 */
class AccountBindFragment : PromptFragment(R.layout.fragment_reset_pwd), MavericksView {

    val viewBind: FragmentResetPwdBinding by FragmentViewBindingDelegate(FragmentResetPwdBinding::class.java, this)

    val viewModel: AuthCodeViewModel by fragmentViewModel()

    private val bindViewModel: AccountBindViewModel by fragmentViewModel()

    /**
     * Kept so that onDestroyView can release it; it is null whenever no view exists.
     */
    private var inputWatcher: AuthInputWatcher? = null

    /**
     * The watcher's last verdict; it is not part of any state, so invalidate reads it from here.
     */
    private var authCodeRequestEnabled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isPhone = requireArguments().getBoolean("isPhone")
        viewBind.editUsername.setHint(if (isPhone) R.string.account_bind_phone else R.string.account_bind_email)
        // Both buttons start disabled until the watcher reports.
        viewBind.btnCommit.isEnabled = false
        viewBind.btnAuthCode.isEnabled = false
        inputWatcher = AuthInputWatcher(
            viewBind.editUsername, viewBind.editPwd, viewBind.editAuthCode,
            allowPhone = isPhone, allowEmail = !isPhone, limitPwdLength = true,
            listener = object : AuthInputWatcher.WatchResultListener {
                override fun onWatchResult(authCodeRequestEnabled: Boolean, commitEnabled: Boolean) {
                    this@AccountBindFragment.authCodeRequestEnabled = authCodeRequestEnabled
                    viewBind.btnCommit.isEnabled = commitEnabled
                    // The watcher's result is not Mavericks state, so a redraw has to be asked for
                    // by hand.
                    invalidate()
                }
            }
        )
        viewBind.btnAuthCode.setOnClickListener {
            // The username to bind must not have an account of its own yet.
            viewModel.requestAuthCode(viewBind.editUsername.getTrimText(), false)
        }
        viewBind.btnCommit.setOnClickListener {
            // All three values are trimmed; this button is enabled only while the watcher allows
            // commit.
            bindViewModel.bind(viewBind.editUsername.getTrimText(), viewBind.editPwd.getTrimText(), viewBind.editAuthCode.getTrimText())
        }
        // uniqueOnly delivers each failure once, so a recreated view does not toast it again;
        // success needs no handler, because the countdown in state updates the button.
        viewModel.onAsync(AuthCodeState::requestAuthCode, deliveryMode = uniqueOnly(), onFail = { toast.showFailed(it) })
        bindViewModel.onAsync(
            AsyncState<Unit>::async,
            deliveryMode = uniqueOnly(),
            onFail = { toast.showFailed(it) },
            onSuccess = {
                toast.showSuccess(R.string.tip_commit_success)
                findNavController().navigateUp()
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view, so the watcher keeps no fields of a destroyed view.
        inputWatcher?.release()
        inputWatcher = null
    }

    override fun invalidate() {
        withState(bindViewModel, viewModel) { state, authCodeState ->
            if (state.async is Loading) {
                progress.showProgress(R.string.tip_please_wait)
            } else {
                progress.dismiss()
            }
            val countdown = authCodeState.authCodeCountdown
            // While counting, the button shows the seconds left, for example 42; at 0 or below it
            // shows its label again.
            viewBind.btnAuthCode.text = if (countdown > 0) countdown.toString() else getString(R.string.account_request_auth_code)
            // Enabled only with no countdown running, a username the watcher accepts and no code
            // request in flight.
            viewBind.btnAuthCode.isEnabled = countdown <= 0 && authCodeRequestEnabled && authCodeState.requestAuthCode !is Loading
            // The username is locked while binding, so it cannot change under the running request.
            viewBind.editUsername.isEnabled = state.async !is Loading
        }
    }
}
