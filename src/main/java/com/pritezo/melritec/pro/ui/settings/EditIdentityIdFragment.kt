/*
 * Checks a typed identity id against the allowed pattern. If it passes, the fragment opens
 * IdentityIdConfirmDialogFragment for it; if not, it shows the rule as the field's error. The
 * fragment never saves the id itself. It watches EditIdentityIdViewModel.state, shows its
 * progress, goes back on Success and shows the error on Fail.
 */
package com.pritezo.melritec.pro.ui.settings

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentEditIdentityIdBinding
import com.pritezo.melritec.pro.utils.getTrimText
import com.pritezo.melritec.pro.utils.indicator
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * Sets the account's identity id (6 to 20 letters, digits, underscores or hyphens). It can be set
 * only once, so a valid id is confirmed in a dialog before it is saved.
 */
@AndroidEntryPoint
class EditIdentityIdFragment : Hilt_EditIdentityIdFragment(R.layout.fragment_edit_identity_id) {

    private val viewBind: FragmentEditIdentityIdBinding by FragmentViewBindingDelegate(FragmentEditIdentityIdBinding::class.java, this)

    private val viewModel: EditIdentityIdViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any edit clears the rule error, so the error stays only until the user changes the text.
        viewBind.editIdentityId.doAfterTextChanged {
            viewBind.inputIdentityId.error = null
        }
        viewBind.btnSave.setOnClickListener {
            val identityId = viewBind.editIdentityId.getTrimText()
            // The pattern is anchored and allows 6 to 20 letters, digits, underscores or hyphens:
            // "abc_12" passes, while "abc12" (five characters) and "abc 123" (a space) fail.
            if (Pattern.compile("^[a-zA-Z0-9_\\-]{6,20}$").matcher(identityId).matches()) {
                IdentityIdConfirmDialogFragment.newInstance(identityId).show(childFragmentManager, null)
            } else {
                viewBind.inputIdentityId.error = getString(R.string.account_identity_id_rule)
            }
        }
        // Collects only while the view is at least STARTED; each restart collects again and first
        // receives the current state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { async ->
                    async.indicator(progress)
                    when (async) {
                        is Success -> findNavController().navigateUp()
                        is Fail -> toast.showFailed(async.error)
                        else -> {}
                    }
                }
            }
        }
    }
}
