/*
 * Asks whether to send navigation to the connected device and reports the answer to the parent
 * fragment through Listener: Cancel calls onCancelClick, the sync button calls onConfirmClick, and
 * either button closes the dialog.
 */
package com.pritezo.melritec.pro.ui.navi.bdmap

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R

class NaviSyncDeviceDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.tip_prompt)
            .setMessage(R.string.lib_navi_sync_device_msg)
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                val listener = parentFragment as? Listener
                // If the parent does not implement Listener, nothing handles the choice.
                listener?.onCancelClick()
            }
            .setPositiveButton(R.string.lib_navi_sync_device_ok) { _, _ ->
                val listener = parentFragment as? Listener
                listener?.onConfirmClick()
            }
            .create()
    }

    /**
     * MyBdMapRouteFragment navigates from both callbacks, differing only in whether it sends to
     * the device.
     */
    interface Listener {
        fun onCancelClick()
        fun onConfirmClick()
    }
}
