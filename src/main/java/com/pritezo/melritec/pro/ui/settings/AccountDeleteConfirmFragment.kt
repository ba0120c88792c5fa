/*
 * Shows the final warning dialog for account deletion and, when OK is pressed, reads the deletion
 * parameters stored in its arguments and passes them to the parent fragment's
 * AccountDeleteViewModel. The two companion factories put those parameters under the same key, so
 * the dialog must be created through one of them.
 */
package com.pritezo.melritec.pro.ui.settings

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatDialogFragment
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.shared.domain.auth.AccountDeleteUseCase

class AccountDeleteConfirmFragment : AppCompatDialogFragment(), MavericksView {

    companion object {
        fun byPassword(password: String): AccountDeleteConfirmFragment {
            return AccountDeleteConfirmFragment().apply {
                arguments = Bundle().apply {
                    // Only the password is filled in and the first flag is true; byThirdParty
                    // passes false with the app id and name instead.
                    putParcelable("parcelArgs", AccountDeleteUseCase.Params(true, password, null, null))
                }
            }
        }

        fun byThirdParty(openAppId: String, openAppName: String): AccountDeleteConfirmFragment {
            return AccountDeleteConfirmFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("parcelArgs", AccountDeleteUseCase.Params(false, null, openAppId, openAppName))
                }
            }
        }
    }

    /**
     * Resolved from the parent fragment, so this dialog must be shown as a child of the fragment
     * that owns AccountDeleteViewModel.
     */
    private val viewMode: AccountDeleteViewModel by parentFragmentViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext(), R.style.Theme_MelriTecPro_AlertDialog_Warning)
            .setTitle(R.string.tip_prompt)
            .setMessage(R.string.account_delete_dialog_msg2)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                val bundle = requireArguments()
                // API 33 added a type-checked getParcelable overload; older versions only have the
                // deprecated untyped call.
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("parcelArgs", AccountDeleteUseCase.Params::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("parcelArgs")
                }
                // Throws if the arguments lack a Params under this key, as they do when the
                // fragment is not built by a factory.
                viewMode.accountDelete(parcelable!! as AccountDeleteUseCase.Params)
            }.create()
    }

    /**
     * Left empty because the dialog renders no view model state.
     */
    override fun invalidate() {
    }
}
