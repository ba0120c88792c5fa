/*
 * Wraps suspend reads and writes of the current UserSession's preferences, taken from
 * sessionState, which ObserveDataCoroutine builds at construction. Calls without a user id do
 * nothing, or return 0, when there is no session. Calls with a user id go through requireSession
 * and throw UnknownIoException when the session is missing or belongs to someone else.
 */
package app.sync2

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.readValue
import app.datastore.writeValue
import app.error.UnknownIoException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking

class DataSyncManager(
    val context: Context,
    val applicationScope: CoroutineScope,
    val ioDispatcher: CoroutineDispatcher,
    settings: SettingsStore
) {

    // Built synchronously so that a session value is available right after construction.
    val sessionState: StateFlow<UserSession?> = runBlocking(block = ObserveDataCoroutine(settings, this))

    /**
     * Runs SyncDataBlock in a child scope, so this returns only once every coroutine it starts has
     * finished, and one failure cancels the rest.
     */
    suspend fun syncData(userId: Long?) {
        coroutineScope(SyncDataBlock(this, userId))
    }

    suspend fun fetchStatus(): Int {
        // This reads only the current snapshot, so with no session the status is 0, the same
        // default readValue gets when the key is unset.
        val session = sessionState.value ?: return 0
        return session.dataStore(session.context).readValue(UserSessionImpl.STATE_KEY_STATUS, 0)
    }

    suspend fun setEnabled(enabled: Boolean) {
        val session = sessionState.value ?: return
        session.dataStore(session.context).edit(EnabledPreferenceEdit(enabled))
    }

    suspend fun setUpdateCondition(userId: Long, condition: Int, count: Long) {
        val session = requireSession(userId)
        // The key is the text returned for condition followed by "_update_condition", and the
        // count is stored as its decimal string.
        val conditionKey = stringPreferencesKey(com.realsil.sdk.bbpro.equalizer.g_2.z(condition) + "_update_condition")
        val value = count.toString()
        session.dataStore(session.context).writeValue(conditionKey, value)
    }

    suspend fun setMode(value: Int) {
        val session = sessionState.value ?: return
        session.dataStore(session.context).writeValue(UserSessionImpl.STATE_KEY_STATUS, value)
    }

    suspend fun setIntValue(userId: Long, value: Int) {
        val session = requireSession(userId)
        session.dataStore(session.context).writeValue(UserSessionImpl.STATE_KEY_ERROR, value)
    }

    suspend fun beginTypeSync(userId: Long, type: Int) = requireSession(userId).beginTypeSync(type)

    suspend fun setLongValue(userId: Long, value: Long) {
        val session = requireSession(userId)
        session.dataStore(session.context).writeValue(UserSessionImpl.STATE_KEY_LAST_SYNC, value)
    }

    suspend fun endTypeSync(userId: Long, type: Int) = requireSession(userId).endTypeSync(type)

    /** Returns the current session, failing when there is none or it belongs to another user. */
    fun requireSession(userId: Long): UserSession {
        val session = sessionState.value ?: throw UnknownIoException()
        return if (session.userId != userId) {
            throw UnknownIoException()
        } else {
            session
        }
    }
}
