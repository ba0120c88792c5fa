/*
 * Offers two ways to delete the account. Typing a password enables the button, which opens a
 * warning dialog; accepting it calls dialogDeleteAccount, which opens the confirm dialog with that
 * password. Tapping a platform icon starts platformAuth in the view model, and its success opens
 * the confirm dialog with the returned openAppId and openAppName. Both dialogs are child
 * fragments. The screen observes accountDelete, shows a toast when it succeeds, and after the
 * toast moves on to the auth screen.
 */
package com.pritezo.melritec.pro.ui.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.github.rennelio.tool.dialog.prompt.PromptDialogHolder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentAccountDeleteBinding
import com.pritezo.melritec.pro.ui.auth.AuthActivity
import com.pritezo.melritec.pro.ui.auth.PlatformAuthCancelException
import com.pritezo.melritec.pro.ui.auth.PlatformAuthErrorException
import com.pritezo.melritec.pro.ui.base.PromptFragment
import com.pritezo.melritec.pro.utils.getTrimText
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import kotlinx.coroutines.CancellationException

/**
 * Deletes the signed-in account (account management). The account is proven by its password (after
 * a first warning, [AccountDeletePromptDialogFragment]) or by signing in again on the third-party
 * platform it was made with; [AccountDeleteConfirmFragment] asks once more and runs the deletion.
 * Afterwards nobody is signed in: the account screens open.
 */
class AccountDeleteFragment : PromptFragment(R.layout.fragment_account_delete), MavericksView,
    AccountDeletePromptDialogFragment.Listener {

    val viewBind: FragmentAccountDeleteBinding by FragmentViewBindingDelegate(FragmentAccountDeleteBinding::class.java, this)

    private val viewModel: AccountDeleteViewModel by fragmentViewModel()

    /**
     * One watcher per fragment, added to each new view's password field; only a password that is
     * non-empty after trimming enables the button, so three spaces keep it disabled.
     */
    private val pwdWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            viewBind.btnSignIn.isEnabled = viewBind.editPwd.getTrimText().isNotEmpty()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disabled until the watcher sees a password.
        viewBind.btnSignIn.isEnabled = false
        viewBind.editPwd.addTextChangedListener(pwdWatcher)
        viewBind.btnSignIn.setOnClickListener {
            // The password is not passed here; dialogDeleteAccount reads it from the field once
            // the warning is accepted.
            AccountDeletePromptDialogFragment().show(childFragmentManager, null)
        }
        // Each icon passes the ShareSDK name of its platform, where the account must be proven
        // again.
        viewBind.imgWechat.setOnClickListener { viewModel.platformAuth(Wechat.NAME) }
        viewBind.imgQq.setOnClickListener { viewModel.platformAuth(QQ.NAME) }
        viewBind.imgWeibo.setOnClickListener { viewModel.platformAuth(SinaWeibo.NAME) }
        viewBind.imgFacebook.setOnClickListener { viewModel.platformAuth(Facebook.NAME) }
        // uniqueOnly keeps a recreated view from reopening the dialog or repeating an error for an
        // old result.
        viewModel.onAsync(
            AccountDeleteState::platformAuth,
            deliveryMode = uniqueOnly(),
            onFail = { showError(it) },
            onSuccess = { params ->
                AccountDeleteConfirmFragment.byThirdParty(params.openAppId, params.openAppName).show(childFragmentManager, null)
            }
        )
        viewModel.onAsync(
            AccountDeleteState::accountDelete,
            deliveryMode = uniqueOnly(),
            onFail = { showError(it) },
            onSuccess = {
                val context = requireContext().applicationContext
                val activity = requireActivity()
                toast.showSuccess(R.string.account_delete_success, PromptDialogHolder.OnPromptDismissListener {
                    // The account and its local data are gone and nobody is signed in.
                    AuthActivity.start(context)
                    // Finishing this activity after starting AuthActivity leaves only the auth
                    // screens open.
                    activity.finish()
                })
            }
        )
    }

    /**
     * The first warning was accepted: ask once more, with the password as the proof.
     */
    override fun dialogDeleteAccount() {
        // Read at the moment of acceptance, so edits made while the warning was open are included.
        AccountDeleteConfirmFragment.byPassword(viewBind.editPwd.getTrimText()).show(childFragmentManager, null)
    }

    /**
     * Cancelling the platform's authorization is no error; a refused authorization gets its own
     * message.
     */
    private fun showError(error: Throwable) {
        // A coroutine CancellationException is ignored as well, like a cancelled authorization.
        when (error) {
            is PlatformAuthErrorException -> toast.showFailed(R.string.account_error_auth_failed)
            is PlatformAuthCancelException, is CancellationException -> {}
            else -> toast.showFailed(error)
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            if (state.platformAuth is Loading || state.accountDelete is Loading) {
                progress.showProgress(R.string.tip_please_wait)
            } else {
                progress.dismiss()
            }
        }
    }
}
