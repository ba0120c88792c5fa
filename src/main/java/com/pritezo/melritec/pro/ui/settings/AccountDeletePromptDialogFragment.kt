/*
 * Shows the first account-deletion warning. Pressing OK calls dialogDeleteAccount on the parent
 * fragment if it implements Listener, and otherwise does nothing.
 */
package com.pritezo.melritec.pro.ui.settings

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R

class AccountDeletePromptDialogFragment : AppCompatDialogFragment() {

    /**
     * Implemented by the hosting parent fragment, which decides the next step; cancel has no
     * handler and only dismisses.
     */
    interface Listener {
        fun dialogDeleteAccount()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext(), R.style.Theme_MelriTecPro_AlertDialog_Warning)
            .setTitle(R.string.tip_prompt)
            .setMessage(R.string.account_delete_dialog_msg1)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                (parentFragment as? Listener)?.dialogDeleteAccount()
            }.create()
    }
}
