/*
 * Shows a dialog that confirms a device reset: the positive button calls deviceReset on the parent
 * fragment's view model, and cancel only dismisses.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.DeviceViewModel

class ResetConfirmDialogFragment : AppCompatDialogFragment() {

    /**
     * Scoped to the parent fragment, so this must be shown as its child, and the reset reaches the
     * same DeviceViewModel the parent uses.
     */
    private val viewModel by viewModels<DeviceViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.ds_reset)
            .setMessage(R.string.ds_reset_confirm_msg)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.ds_reset_sure) { _, _ ->
                viewModel.deviceReset()
            }.create()
    }
}
