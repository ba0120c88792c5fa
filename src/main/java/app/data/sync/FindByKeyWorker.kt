/*
 * Looks up a record by date: doWork forwards its LoverDate to findByKey, which queries store with
 * loverDate, and the worker's output type is Unit.
 */
package app.data.sync

import app.data.dao.FragmentViewBindingDelegate
import app.coroutine2.DelegatedSuspendCall
import kotlinx.coroutines.CoroutineDispatcher

class FindByKeyWorker(
    ioDispatcher: CoroutineDispatcher,
    private val store: FragmentViewBindingDelegate
) : DelegatedSuspendCall<LoverDate, Unit>(ioDispatcher) {

    override suspend fun doWork(params: LoverDate) {
        findByKey(params)
    }

    suspend fun findByKey(key: LoverDate) {
       store.findByKey(key.loverDate)
    }
}
