package com.pritezo.melritec.pro.ui.device.contacts

import androidx.lifecycle.viewModelScope
import com.pritezo.melritec.pro.ui.device.DeviceSetAction
import app.device2.DeviceManager
import app.flow.StateViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import timber.log.Timber
import com.pritezo.melritec.sdk.v2.model.settings.FcContacts
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Loads contacts on creation and keeps a refresher task that is re-armed after each successful
 * add.
 */
class ContactsViewModel(
    val deviceManager: DeviceManager
) : StateViewModel<ContactsState>(ContactsState()) {

    init {
        viewModelScope.launch {
            loadContacts()
        }
    }

    /**
     * Sends the edited list to the watch; edits only mark it, the screen starts the send when it
     * is left.
     */
    val setContactsAction: DeviceSetAction = DeviceSetAction(viewModelScope) {
        deviceManager.settingsFeature.setContacts(ArrayList(state.value.requestContacts() ?: emptyList())).await()
    }

    /**
     * Reads the contacts stored on the watch; the loading, the list or the failure go to the state,
     * a failure also goes out as an event.
     */
    suspend fun loadContacts() {
        state.value = state.value.copy(requestContacts = Loading())
        try {
            val contacts = deviceManager.settingsFeature.requestContacts().await()
            state.value = state.value.copy(requestContacts = Success(ArrayList(contacts)))
        } catch (e: Throwable) {
            Timber.Forest.e(e)
            state.value = state.value.copy(requestContacts = Fail(e))
            events.emit(ContactsEvent.RequestFail(e))
        }
    }

    /**
     * Returns true when a contact with the same number is already in the list.
     */
    suspend fun addContact(contact: FcContacts): Boolean {
        // A duplicate is matched by number alone, so the same number under a different name is
        // rejected. When the state holds no list, nothing is added and false is returned.
        var exists = false
        val oldContacts = state.value.requestContacts()
        if (oldContacts != null) {
            for (item in oldContacts) {
                if (item.number == contact.number) {
                    exists = true
                    break
                }
            }
            if (!exists) {
                // This mutates the list held in state in place, and the new last row is then
                // announced as inserted.
                oldContacts.add(contact)
                events.emit(ContactsEvent.Inserted(oldContacts.size - 1))

                setContactsAction.track()
                Timber.Forest.i("add contacts success")
            }
        }
        return exists
    }

    suspend fun deleteContact(position: Int) {
        // Only acts on a loaded list; the list is edited in place, then the removal is announced
        // by position.
        val contacts = state.value.requestContacts() ?: return
        if (position < contacts.size) {
            contacts.removeAt(position)
            events.emit(ContactsEvent.Removed(position))
            setContactsAction.track()
            Timber.Forest.i("delete contacts success")
        }
    }

    suspend fun swapContacts(fromPosition: Int, toPosition: Int) {
        val contacts = state.value.requestContacts() ?: return
        if (fromPosition < contacts.size && toPosition < contacts.size) {
            // The list is swapped in place before the event goes out, so listeners read the new
            // order.
            java.util.Collections.swap(contacts, fromPosition, toPosition)
            events.emit(ContactsEvent.Moved(fromPosition, toPosition))
            setContactsAction.track()
            Timber.Forest.i("swipe contacts success")
        }
    }

    /**
     * Leaves the screen a second after the contacts were sent, so the success shows first.
     */
    fun sendNavigateUpEvent() {
        viewModelScope.launch {
            delay(1000L)
            events.emit(ContactsEvent.NavigateUp)
        }
    }

    fun getMaxContactCount(): Int {
        val deviceInfo = deviceManager.configFeature.deviceInfo
        // 0 when the device lacks the contacts feature, otherwise the limit of its kind
        return if (deviceInfo.isSupportFeature(FcDeviceInfo.Feature.CONTACTS)) {
            if (deviceInfo.isSupportFeature(525)) {
                // Limit of the devices that support feature 525.
                100
            } else {
                10
            }
        } else 0
    }
}
