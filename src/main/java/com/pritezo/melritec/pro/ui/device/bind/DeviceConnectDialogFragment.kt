/*
 * A confirmation dialog whose OK button unbinds the watch through the view model it shares with
 * its parent fragment; Cancel only dismisses the dialog.
 */
package com.pritezo.melritec.pro.ui.device.bind

import android.app.Dialog
import android.os.Bundle
import app.device2.DeviceManager
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks whether to stop connecting to the watch; OK unbinds it through the parent screen's
 * [DeviceConnectViewMode] (shown on the parent's child fragment manager). It draws nothing from
 * state.
 */
@AndroidEntryPoint
class DeviceConnectDialogFragment : Hilt_DeviceConnectDialogFragment(), MavericksView {

    @Inject
    lateinit var deviceManager: DeviceManager

    /**
     * This is resolved from the parent fragment, so the dialog must be shown by a fragment that
     * holds this view model, and the unbind changes the same state the parent screen renders.
     */
    private val viewModel: DeviceConnectViewMode by parentFragmentViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both buttons close the dialog after their click; only OK reaches the view model.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.tip_prompt)
            .setMessage(R.string.device_connect_150191)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.unbind()
            }.create()
    }

    override fun invalidate() {
    }
}
