/*
 * Collects the fragment view model's stateFlow into a ContactsEventHandler constructed with 0.
 */
package contacts

import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment

class FragmentLoadContacts(private val fragment: ContactsFragment) {
    suspend fun run() {
        fragment.viewModel.stateFlow.collect(ContactsEventHandler(fragment, 0))
    }
}
