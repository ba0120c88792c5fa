/*
 * Watches the data flow of the storage's data store for its own source and passes each value
 * through a MappedFlowCollector with 24 into HomePageUpdateHandler with 12.
 */
package app.ui.handlers

import app.storage.StorageImpl
import com.pritezo.melritec.pro.ui.HomePageFragment
import kotlinx.coroutines.CoroutineScope

class HomePageStorageCollector(private val fragment: HomePageFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // publicStorage must be a StorageImpl, or the cast throws.
        val storage = fragment.publicStorage as StorageImpl
        val flow = storage.dataStoreFor(storage.source).data
        flow.collect(MappedFlowCollector(HomePageUpdateHandler(fragment, 12), 24))
    }
}
