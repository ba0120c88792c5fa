/*
 * Removes one contact from the loaded list in the view model state, in place, then sends a
 * DeleteEvent and tracks setContactsAction.
 */
package contacts

import analytics.AnalyticsTracker
import com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel
import timber.log.Timber

class DeleteContactTask(
    private val model: ContactsViewModel,
    private val position: Int,
) {
    suspend fun run() {
        model.state.value.requestContacts.getOrNull()?.let { contacts ->
            if (position < contacts.size) {
                contacts.removeAt(position)
                model.send(ContactsEvent.DeleteEvent(position))
                AnalyticsTracker.track(model.setContactsAction)
                Timber.Forest.i("delete contacts success")
            }
        }
    }
}
