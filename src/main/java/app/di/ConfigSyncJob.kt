package app.di

import app.flow.TransformingCollector
import app.sync2.ConfigRepositoryImpl
import app.sync2.ForwardingCollector
import com.pritezo.melritec.pro.MyApplication

class ConfigSyncJob(private val application: MyApplication) {
    /**
     * Collection keeps going until the config data flow completes or the caller is cancelled.
     */
    suspend operator fun invoke() {
        val repository = application.storeProvider.get() as ConfigRepositoryImpl
        val data = repository.getDataStore(repository.context).data
        // Uses mode 1, unlike the mode 0 action launched from StartupCollector.
        val action = UmengInitAction(application, 1)
        data.collect(TransformingCollector(ForwardingCollector(action, 3), 26))
    }
}
