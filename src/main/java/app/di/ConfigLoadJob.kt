package app.di

import app.flow.TransformingCollector
import app.sync2.ConfigRepositoryImpl
import com.pritezo.melritec.pro.MyApplication

class ConfigLoadJob(private val application: MyApplication) {
    /**
     * Suspends for as long as the config data flow keeps emitting.
     */
    suspend operator fun invoke() {
        val repository = application.storeProvider.get() as ConfigRepositoryImpl
        val data = repository.getDataStore(repository.context).data
        // TimePickerListener receives every config value after the transform.
        data.collect(TransformingCollector(TimePickerListener, 27))
    }
}
