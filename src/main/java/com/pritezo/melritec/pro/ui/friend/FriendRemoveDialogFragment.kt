/*
 * Shows a confirmation dialog with cancel and OK buttons. Pressing OK reports back through the
 * Listener interface to the parent fragment. Pressing cancel only dismisses the dialog, with no
 * callback.
 */
package com.pritezo.melritec.pro.ui.friend

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R

class FriendRemoveDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.friends_delete)
            .setMessage(R.string.friends_delete_tips)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val parent = parentFragment
                // The callback reaches only a parent fragment that implements Listener. When the
                // dialog has no such parent, OK just closes it without effect.
                if (parent is Listener) {
                    parent.friendRemoveDialogConfirm()
                }
            }
            .create()
    }

    interface Listener {
        fun friendRemoveDialogConfirm()
    }
}
