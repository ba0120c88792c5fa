/*
 * Screen state that holds the progress and result of loading the contact list, which starts as not
 * yet requested.
 */
package com.pritezo.melritec.pro.ui.device.contacts

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.pritezo.melritec.sdk.v2.model.settings.FcContacts

import java.util.ArrayList

data class ContactsState(
    val requestContacts: Async<ArrayList<FcContacts>> = Uninitialized
)
