package app.di

import app.flow.TransformingCollector
import app.sync2.ConfigRepositoryImpl
import app.sync2.ForwardingCollector
import com.pritezo.melritec.pro.MyApplication
import kotlinx.coroutines.CoroutineScope

class StartupSyncJob(private val application: MyApplication) {
    /**
     * Suspends while the config data flow is collected; each forwarded value triggers the startup
     * sequence.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = application.storeProvider.get() as ConfigRepositoryImpl
        val data = repository.getDataStore(repository.context).data
        val collector = StartupCollector(application, scope)
        // Values pass through the transforming and forwarding collectors before reaching
        // StartupCollector.
        data.collect(TransformingCollector(ForwardingCollector(collector, 4), 26))
    }
}
