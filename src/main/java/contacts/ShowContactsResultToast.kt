/*
 * Asks the view model to add the request's contact and shows a success toast only when addContact
 * returns true; on false nothing is shown.
 */
package contacts

import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment
import data.ContactsRequest
import app.timer.ToastUtil

class ShowContactsResultToast(
    private val fragment: ContactsFragment,
    private val request: ContactsRequest,
) {
    suspend fun run() {
        if (fragment.viewModel.addContact(request)) {
            ToastUtil.show(fragment.requireContext(), fragment.getString(R.string.tip_common_success))
        }
    }
}
