/*
 * Builds a preferences edit that records a signed-in user, writing its id, auth type, an active
 * flag and every token field together.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.MutablePreferences

import com.pritezo.melritec.pro.shared.data.bean.TokenBean

internal class InsertAuthInfoEdit(
    private val userId: Long,
    private val authType: Int,
    private val token: TokenBean?
) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(p: MutablePreferences) {
        p[GlobalStorageImpl.InternalPreferencesKeys.LAST_USER_ID] = userId
        p[GlobalStorageImpl.InternalPreferencesKeys.LAST_USER_STATUS] = true
        p[GlobalStorageImpl.InternalPreferencesKeys.LAST_USER_AUTH_TYPE] = authType
        // A null token writes 0 for both times and empty strings for both tokens, so an earlier
        // user's token values never survive.
        p[GlobalStorageImpl.InternalPreferencesKeys.TOKEN_AUTH_TIME] = token?.issueTime ?: 0L
        p[GlobalStorageImpl.InternalPreferencesKeys.ACCESS_TOKEN] = token?.accessToken ?: ""
        p[GlobalStorageImpl.InternalPreferencesKeys.REFRESH_TOKEN] = token?.refreshToken ?: ""
        p[GlobalStorageImpl.InternalPreferencesKeys.TOKEN_EXPIRES_TIME] = token?.expireTime ?: 0L
    }
}
