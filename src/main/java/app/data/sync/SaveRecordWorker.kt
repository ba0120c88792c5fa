/*
 * Saves one record: doWork forwards a LoverStatus to saveRecord, which passes only its id and name
 * to store.save.
 */
package app.data.sync

import app.data.dao.FragmentViewBindingDelegate
import app.coroutine2.DelegatedSuspendCall
import kotlinx.coroutines.CoroutineDispatcher

class SaveRecordWorker(
    ioDispatcher: CoroutineDispatcher,
    private val store: FragmentViewBindingDelegate
) : DelegatedSuspendCall<LoverStatus, Unit>(ioDispatcher) {

    override suspend fun doWork(params: LoverStatus) {
        saveRecord(params)
    }

    suspend fun saveRecord(entity: LoverStatus) {
        store.save(entity.id,entity.name)
    }
}
