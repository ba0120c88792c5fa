/*
 * Shows an alert with one button and a message given as a string resource id. newInstance stores
 * that id under "extraArgs", and onCreateDialog reads it back, so the fragment should be created
 * through newInstance.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R

class QrCodeSuccessDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when no arguments were set. A missing key reads as 0.
        val msg = requireArguments().getInt("extraArgs")
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.tip_prompt)
            .setMessage(msg)
            .setPositiveButton(R.string.tip_i_know) { _, _ -> }
            .create()
    }

    companion object {
        fun newInstance(msg: Int) = QrCodeSuccessDialogFragment().apply {
            arguments = bundleOf("extraArgs" to msg)
        }
    }
}
