/*
 * Derives the authed user id from each preferences snapshot and emits exactly one value per
 * snapshot, so repeated ids reach the downstream collector unchanged.
 */
package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.Preferences
import com.pritezo.melritec.pro.shared.utils.isValidUserId
import kotlinx.coroutines.flow.FlowCollector

class GlobalStorageImplFlowAuthedUserIdMapCollector(
    private val collector: FlowCollector<Long?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Only a valid last user id that is marked as authed counts as the authed user
        val lastId = value[GlobalStorageImpl.InternalPreferencesKeys.LAST_USER_ID]?.takeIf { it.isValidUserId() }
        // A missing status counts as not authed, so a stored id alone yields null; deleteAuthInfo
        // writes false here, which makes this emit null.
        val lastStatus = value[GlobalStorageImpl.InternalPreferencesKeys.LAST_USER_STATUS] ?: false
        val userId =
            if (lastId != null && lastStatus) {
                lastId
            } else {
                null
            }
        collector.emit(userId)
    }
}
