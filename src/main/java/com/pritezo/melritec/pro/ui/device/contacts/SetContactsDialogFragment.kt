/*
 * Shows the progress of sending the contacts and reacts to the outcome, using the
 * ContactsViewModel owned by the parent fragment. While the send state is Loading the Retry button
 * is hidden. On Fail the button appears and calls retry, and on Success the view model is asked to
 * navigate up. Cancel calls cancel on the same action.
 */
package com.pritezo.melritec.pro.ui.device.contacts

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

/**
 * Shows the sending of the edited contacts to the watch, with Retry after a failure; shown by
 * [ContactsFragment] when it is left with edits not yet sent.
 */
class SetContactsDialogFragment : AppCompatDialogFragment() {

    // Shared with the parent fragment, which owns the contact list
    private val viewModel by viewModels<ContactsViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only Cancel or a successful send ends the dialog.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Retry gets a null listener here only so that the button is created; its click is set
        // once a failure arrives.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.tip_setting_loading)
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                viewModel.setContactsAction.cancel()
            }
            .setPositiveButton(R.string.action_retry, null)
            .create()

        // Collection starts once STARTED, after the dialog has been shown, so getButton returns
        // the created buttons.
        lifecycle.launchRepeatOnStarted {
            // States other than Loading, Fail and Success leave the dialog as it is. Each new
            // state, including one that follows a retry, rewrites the message.
            viewModel.setContactsAction.flowState.collect {
                if (it is Loading) {
                    dialog.setMessage(getString(R.string.tip_setting_loading))
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).visibility = View.GONE
                } else if (it is Fail) {
                    dialog.setMessage(getString(R.string.tip_setting_fail))
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
                        visibility = View.VISIBLE
                        // Set on the button itself so the dialog stays open for the next state.
                        setOnClickListener {
                            // A retry reuses this dialog: the next Loading hides the button again.
                            viewModel.setContactsAction.retry()
                        }
                    }
                } else if (it is Success) {
                    dialog.setMessage(getString(R.string.tip_setting_success))
                    // Navigating up removes the dialog with its host.
                    viewModel.sendNavigateUpEvent()
                }
            }
        }
        return dialog
    }
}
