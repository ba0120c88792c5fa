/*
 * Shows a confirmation dialog whose OK button calls exitTransfer on the JalleRenViewModel shared
 * with the parent fragment, while Cancel only closes the dialog.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelTransferConfirmDialogFragment : Hilt_CancelTransferConfirmDialogFragment() {
    /**
     * The view model is scoped to the parent fragment so this dialog gets the parent's instance;
     * requireParentFragment throws if the dialog is not shown from a fragment's child manager.
     */
    private val viewModel by viewModels<JalleRenViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.tip_prompt)
            .setMessage(R.string.ds_song_transfer_cancel_msg)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.exitTransfer()
            }
            .create()
    }
}
