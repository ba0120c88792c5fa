package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Resets every auth field in one edit, so readers see either the old login or a fully logged-out
 * state, never a mix.
 */
internal fun MutablePreferences.deleteAuthInfo() {
    // The status of the login-user, true means it was authed
    this[GlobalStorageImpl.InternalPreferencesKeys.LAST_USER_STATUS] = false
    // The timestamp of the access-token
    this[GlobalStorageImpl.InternalPreferencesKeys.TOKEN_AUTH_TIME] = 0L
    // The access-token
    this[GlobalStorageImpl.InternalPreferencesKeys.ACCESS_TOKEN] = ""
    // The refresh-token
    this[GlobalStorageImpl.InternalPreferencesKeys.REFRESH_TOKEN] = ""
    // Expires timestamp of the access-token
    this[GlobalStorageImpl.InternalPreferencesKeys.TOKEN_EXPIRES_TIME] = 0L
}
