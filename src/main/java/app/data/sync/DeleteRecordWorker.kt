/*
 * Deletes one stored record: doWork hands its LoverIdKey to deleteRecord, which removes the entry
 * in store that matches the key's loversId.
 */
package app.data.sync

import app.data.dao.FragmentViewBindingDelegate
import app.coroutine2.DelegatedSuspendCall
import kotlinx.coroutines.CoroutineDispatcher

class DeleteRecordWorker(
    ioDispatcher: CoroutineDispatcher,
    private val store: FragmentViewBindingDelegate
) : DelegatedSuspendCall<LoverIdKey, Unit>(ioDispatcher) {

    override suspend fun doWork(params: LoverIdKey) {
        deleteRecord(params)
    }

    suspend fun deleteRecord(key: LoverIdKey) {
        store.delete(key.loversId)
    }
}
