/*
 * Shows a non-cancelable progress dialog that follows the view model's alarm-setting action. The
 * dialog is built once, then a collector tied to the started lifecycle rewrites its message and
 * positive button for each Loading, Fail or Success state. Cancel aborts the action, retry
 * restarts it, and success asks the view model to navigate up.
 */
package com.pritezo.melritec.pro.ui.device.alarm

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted

class SetAlarmsDialogFragment : AppCompatDialogFragment() {

    // Shared with the grandparent fragment, which owns the alarm list
    private val viewModel by viewModels<AlarmViewModel>(ownerProducer = { requireParentFragment().requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss the dialog while the action runs.
        setCancelable(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.ds_alarm)
            .setMessage(R.string.tip_setting_loading)
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                viewModel.setAlarmsAction.cancel()
            }
            .setPositiveButton(R.string.action_retry, null)
            .create()

        lifecycle.launchRepeatOnStarted {
            viewModel.setAlarmsAction.flowState.collect {
                // Any state other than these three leaves the dialog unchanged.
                if (it is Loading) {
                    dialog.setMessage(getString(R.string.tip_setting_loading))
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
                        visibility = View.GONE
                    }
                } else if (it is Fail) {
                    dialog.setMessage(getString(R.string.tip_setting_fail))
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            viewModel.setAlarmsAction.retry()
                        }
                    }
                } else if (it is Success) {
                    dialog.setMessage(getString(R.string.tip_setting_success))
                    // The owning fragment handles leaving the screen through the shared view
                    // model's event.
                    viewModel.sendNavigateUpEvent()
                }
            }
        }
        return dialog
    }
}
