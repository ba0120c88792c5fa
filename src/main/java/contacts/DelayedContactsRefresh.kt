/*
 * Waits one second, then sends IdleEvent to the view model; cancelling during the delay skips the
 * send.
 */
package contacts

import com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel
import kotlinx.coroutines.delay

class DelayedContactsRefresh(private val model: ContactsViewModel) {
    suspend fun run() {
        delay(1000L)
        model.send(IdleEvent)
    }
}
