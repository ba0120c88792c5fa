/*
 * Confirms leaving navigation: OK calls onExitConfirm on the host activity if it implements
 * Listener, while Cancel only closes the dialog.
 */
package com.pritezo.melritec.pro.ui.navi.bdmap

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R

class NaviExitDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.tip_prompt)
            .setMessage(R.string.lib_navi_exit_msg)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val listener = activity as? Listener
                // A host activity without Listener makes OK just close the dialog.
                listener?.onExitConfirm()
            }
            .create()
    }

    /**
     * Implemented by the hosting activity, not a parent fragment.
     */
    interface Listener {
        fun onExitConfirm()
    }
}
