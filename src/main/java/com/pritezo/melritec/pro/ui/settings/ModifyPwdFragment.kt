/*
 * Password change screen. Two text fields gate the commit button, and a click hands the trimmed
 * passwords to ModifyPwdViewModel. The view model's single async state drives the progress dialog,
 * the failure toast and the return to the previous screen.
 */
package com.pritezo.melritec.pro.ui.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentModifyPwdBinding
import com.pritezo.melritec.pro.ui.base.PromptFragment
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import com.pritezo.melritec.pro.utils.getTrimText
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate

/**
 * Changes the signed-in user's password (account management): commit is enabled once the old
 * password is given and the new one has 6 to 16 characters; on success the screen goes back.
 */
class ModifyPwdFragment : PromptFragment(R.layout.fragment_modify_pwd), MavericksView {

    val viewBind: FragmentModifyPwdBinding by FragmentViewBindingDelegate(FragmentModifyPwdBinding::class.java, this)

    private val viewModel: ModifyPwdViewModel by fragmentViewModel()

    private val inputWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Runs after either field changes and reads both fields trimmed. For example, old "abc"
        // with a new password of length 5 keeps commit disabled, one more character enables it,
        // and a length of 17 disables it again.
        override fun afterTextChanged(s: Editable) {
            val oldPwdValid = viewBind.editOldPwd.getTrimText().isNotEmpty()
            val newPwdLength = viewBind.editNewPwd.getTrimText().length
            viewBind.btnCommit.isEnabled = oldPwdValid && newPwdLength in 6..16
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts disabled because the watcher has not run yet.
        viewBind.btnCommit.isEnabled = false
        viewBind.editOldPwd.addTextChangedListener(inputWatcher)
        viewBind.editNewPwd.addTextChangedListener(inputWatcher)
        viewBind.btnCommit.setOnClickListener {
            viewModel.modifyPassword(viewBind.editOldPwd.getTrimText(), viewBind.editNewPwd.getTrimText())
        }
        // uniqueOnly() delivers each Success or Fail once for this view, so a recreated view
        // neither toasts again nor navigates up a second time.
        viewModel.onAsync(
            AsyncState<Unit>::async,
            deliveryMode = uniqueOnly(),
            onFail = { toast.showFailed(it) },
            onSuccess = {
                toast.showSuccess(R.string.account_modify_pwd_success)
                findNavController().navigateUp()
            }
        )
    }

    /**
     * Mavericks calls this on every state change; only Loading shows the wait dialog, and any
     * other state, including the initial one, dismisses it.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            if (state.async is Loading) {
                progress.showProgress(R.string.tip_please_wait)
            } else {
                progress.dismiss()
            }
        }
    }
}
