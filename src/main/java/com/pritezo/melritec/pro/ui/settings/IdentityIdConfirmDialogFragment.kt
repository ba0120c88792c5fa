/*
 * Asks the user to confirm an identity id and, on OK, passes that id to a view model shared with
 * the parent fragment. The id travels in the fragment arguments set by newInstance, so it is still
 * there when the dialog is recreated. The dialog must be built through newInstance, because the OK
 * handler reads the id with a non-null assertion.
 */
package com.pritezo.melritec.pro.ui.settings

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R

class IdentityIdConfirmDialogFragment : AppCompatDialogFragment() {

    /**
     * Scoped to the parent fragment, so setIdentityId reaches the parent's view model instance.
     * The dialog must be shown as a child fragment, or requireParentFragment throws.
     */
    private val viewMode by viewModels<EditIdentityIdViewModel>({ requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The negative button has a null listener, so Cancel only dismisses and never touches the
        // view model.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.tip_prompt)
            .setMessage(R.string.user_info_id_confirm_msg)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewMode.setIdentityId(requireArguments().getString(EXTRA_IDENTITY_ID)!!)
            }.create()
        return dialog
    }

    companion object {
        private const val EXTRA_IDENTITY_ID = "id"

        fun newInstance(identityId: String): IdentityIdConfirmDialogFragment {
            return IdentityIdConfirmDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_IDENTITY_ID to identityId
                )
            }
        }
    }
}
