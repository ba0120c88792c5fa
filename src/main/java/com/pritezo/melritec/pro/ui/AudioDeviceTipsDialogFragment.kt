/*
 * Builds a non-cancelable tips dialog for audio device management from an inflated layout, with a
 * single acknowledge button that just closes it; both the fragment and the dialog are made
 * non-cancelable, so back presses and outside touches do not dismiss it.
 */
package com.pritezo.melritec.pro.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R

class AudioDeviceTipsDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_audio_device_tips, null)
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.device_bind_audio_device_manage)
            .setPositiveButton(R.string.tip_i_know, null)
            .setView(view)
            .setCancelable(false)
            .create()
    }
}
