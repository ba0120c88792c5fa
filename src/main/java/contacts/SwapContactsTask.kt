/*
 * Swaps two contacts in the loaded list in the view model state, in place, then sends a SwapEvent
 * and tracks setContactsAction.
 */
package contacts

import analytics.AnalyticsTracker
import com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel
import timber.log.Timber
import java.util.Collections

class SwapContactsTask(
    private val model: ContactsViewModel,
    private val fromPosition: Int,
    private val toPosition: Int,
) {
    suspend fun run() {
        model.state.value.requestContacts.getOrNull()?.let { contacts ->
            if (fromPosition < contacts.size && toPosition < contacts.size) {
                Collections.swap(contacts, fromPosition, toPosition)
                model.send(ContactsEvent.SwapEvent(fromPosition, toPosition))
                AnalyticsTracker.track(model.setContactsAction)
                Timber.Forest.i("swipe contacts success")
            }
        }
    }
}
