/*
 * Stores the agreed policy version: 2 when the user agrees and 0 when agreement is withdrawn.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.MutablePreferences
import com.pritezo.melritec.pro.shared.data.storage.GlobalStorageImpl.PublicPreferencesKeys

fun MutablePreferences.setPolicyAgreed(agreed: Boolean) {
    this[PublicPreferencesKeys.AGREED_POLICY_VERSION] = if (agreed) 2 else 0
}
