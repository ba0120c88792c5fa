package com.pritezo.melritec.pro.ui.device.contacts

import androidx.lifecycle.viewModelScope
import app.alarm.ContactsSyncTask
import app.analytics.AnalyticsTracker
import app.device2.DeviceManager
import app.device2.DeviceManagerImpl
import app.flow.StateViewModel
import contacts.IdleState
import timber.log.Timber
import app.model.ContactsRequest
import contacts.ContactsState2
import contacts.PositionState
import kotlinx.coroutines.launch
import settings.DeviceSettings

/**
 * Loads contacts on creation and keeps a refresher task that is re-armed after each successful
 * add.
 */
class ContactsViewModel(
    private val deviceManager: DeviceManager
) : StateViewModel<ContactsState2>(ContactsState2(IdleState)) {

    init {
        viewModelScope.launch {
            loadContacts(deviceManager)
        }
    }

    private val contactsRefresher: ContactsSyncTask = ContactsSyncTask(this, viewModelScope, 1)

    /**
     * Returns true when a contact with the same number is already in the list.
     */
    suspend fun addContact(contact: ContactsRequest): Boolean {
        // A duplicate is matched by number alone, so the same number under a different name is
        // rejected. When the state holds no list, nothing is added and false is returned.
        var exists = false
        @Suppress("UNCHECKED_CAST")
        val oldContacts = state.value.requestContacts() as ArrayList<ContactsRequest>?
        if (oldContacts != null) {
            for (item in oldContacts) {
                if (item.number == contact.number) {
                    exists = true
                    break
                }
            }
            if (!exists) {
                // This mutates the list held in state in place, and the new size is then saved as
                // the position.
                oldContacts.add(contact)
                val contacts = PositionState(oldContacts.size)

                saveContacts(contacts)

                AnalyticsTracker.refresh(contactsRefresher)
                Timber.Forest.i("add contacts success")
            }
        }
        return exists
    }

    fun getMaxContactCount(): Int {
        // The casts assume a DeviceManagerImpl whose settings are DeviceSettings; any other type
        // throws ClassCastException.
        val settings = (deviceManager as DeviceManagerImpl).syncManager.deviceState.settings.value as DeviceSettings
        val deviceInfo = settings.deviceInfo
        // 0 when the device lacks feature 271, otherwise the reported limit or a default
        return if (deviceInfo.isSupportFeature(271)) {
            (settings.phoneBook.maxNum as Int?) ?: if (deviceInfo.isSupportFeature(525)) {
                // Limit used when the device reports no maximum but supports feature 525.
                100
            } else {
                10
            }
        } else 0
    }
}
