/*
 * Loads the contact list from the connected device and publishes each stage through the view model
 * state: loading first, then success or error. Any failure inside runCatching, including the casts
 * of the device manager, settings and executor, ends in the error state plus an ErrorEvent.
 */
package contacts

import bridge.awaitRequest
import app.sequence.ChecksumUtil
import com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel
import command.CommandExecutor
import app.device2.DeviceManagerImpl
import timber.log.Timber
import app.ble.ops.FcCommandHandler
import reactive.ContactsFlowCall
import app.flow2.ContactsErrorState
import app.flow2.ContactsLoadingState
import app.flow2.ContactsSuccessState
import app.config.AgentSettings
import util.hasFeature

class LoadContactsTask(private val model: ContactsViewModel) {
    suspend fun run() {
        // Emitted before any device work, so observers see loading even when a cast below throws.
        model.emit(model.state.value.copy(requestContacts = ContactsLoadingState(null)))
        kotlin.runCatching {
            val contactsModule = (model.deviceManager as DeviceManagerImpl).connector.session.client.contactsModule
            // Feature 271 decides whether the device is queried for its contacts
            val call = if ((contactsModule.settings as AgentSettings).supportedFeatures.hasFeature(271)) {
                ChecksumUtil.create()
            } else {
                ContactsFlowCall(
                    1,
                    (contactsModule.executor as CommandExecutor).execute(FcCommandHandler(2)),
                )
            }
            // Suspends until the chosen call finishes; the result is copied into an ArrayList,
            // which the delete and swap tasks later edit in place.
            call.awaitRequest()
        }.onSuccess { contacts ->
            model.emit(model.state.value.copy(requestContacts = ContactsSuccessState(ArrayList(contacts))))
        }.onFailure {
            Timber.Forest.e(it)
            model.emit(model.state.value.copy(requestContacts = ContactsErrorState(it, null)))
            model.send(ContactsEvent.ErrorEvent(it))
        }
    }
}
