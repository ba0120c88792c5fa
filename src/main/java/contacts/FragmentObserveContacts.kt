/*
 * Collects the fragment view model's eventFlow into a ContactsEventHandler constructed with 1.
 */
package contacts

import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment

class FragmentObserveContacts(private val fragment: ContactsFragment) {
    suspend fun run() {
        fragment.viewModel.eventFlow.collect(ContactsEventHandler(fragment, 1))
    }
}
