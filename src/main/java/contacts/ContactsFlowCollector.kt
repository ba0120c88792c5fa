/*
 * Collects setContactsAction.owner from the fragment's view model, passing each value to a
 * ChatStateCallback that holds the dialog and fragment.
 */
package contacts

import dialog.AppAlertDialog
import app.ui.handlers.ChatStateCallback

class ContactsFlowCollector(
    private val owner: ContactsDialogFragment,
    private val flow: AppAlertDialog,
) {
    suspend fun run() {
        owner.viewModel.value.setContactsAction.owner
            .collect(ChatStateCallback(11, flow, owner))
    }
}
