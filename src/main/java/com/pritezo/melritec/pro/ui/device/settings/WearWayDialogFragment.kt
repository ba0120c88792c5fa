/*
 * Lets the user pick the left or right wrist in a single-choice dialog, preselected from flag 0 of
 * the device's function config. Picking an item rebuilds that config with flag 0 set for the right
 * wrist, sends it through configFeature, then closes the dialog.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.DeviceViewModel
import com.pritezo.melritec.sdk.v2.model.config.toBuilder

class WearWayDialogFragment : AppCompatDialogFragment() {

    private val viewModel by viewModels<DeviceViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val configFeature = viewModel.deviceManager.configFeature
        // Captured once when the dialog is created, and each selection builds on this value rather
        // than reading it again.
        val functionConfig = configFeature.functionConfig
        val items = arrayOf(
            getString(R.string.ds_wear_way_left),
            getString(R.string.ds_wear_way_right),
        )
        // Flag 0 is the wear way: enabled means the right wrist
        val isRight = if (functionConfig.isFlagEnabled(0)) 1 else 0
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.ds_wear_way)
            .setSingleChoiceItems(items, isRight) { _, which ->
                configFeature.setFunctionConfig(
                    functionConfig.toBuilder()
                        .setFlagEnabled(
                            0,
                            which != 0
                        )
                        .create()
                )
                // Closes the dialog straight after a choice, so no separate confirm button is
                // needed.
                dismiss()
            }
            .create()
    }

}
