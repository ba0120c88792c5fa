/*
 * Overwrites the stored token fields for the last user, only when the given user id matches and
 * that user's status is true.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.MutablePreferences
import com.pritezo.melritec.pro.shared.data.AuthUserException
import com.pritezo.melritec.pro.shared.data.bean.TokenBean
import com.pritezo.melritec.pro.shared.data.storage.GlobalStorageImpl.InternalPreferencesKeys

fun MutablePreferences.updateAuthInfo(
    userId: Long,
    token: TokenBean,
) {
    val lastUserId: Long? = this[InternalPreferencesKeys.LAST_USER_ID]
    // An unset id, a different id, or an unset or false status throws AuthUserException, leaving
    // every token unchanged.
    if (lastUserId == null || lastUserId != userId || this[InternalPreferencesKeys.LAST_USER_STATUS] != true) {
        throw AuthUserException()
    }
    this[InternalPreferencesKeys.ACCESS_TOKEN] = token.accessToken
    this[InternalPreferencesKeys.REFRESH_TOKEN] = token.refreshToken
    this[InternalPreferencesKeys.TOKEN_EXPIRES_TIME] = token.expireTime
}
