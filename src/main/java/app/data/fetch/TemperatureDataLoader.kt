/*
 * Reads the fragment's repository settings preferences, passes them with a StringTypedQueryFlow
 * built from 5 to Sf.l0_2.v, and collects into TemperatureDataCollector 0.
 */
package app.data.fetch

import app.sync.DataRepository2
import kotlinx.coroutines.CoroutineScope

class TemperatureDataLoader(private val fragment: com.pritezo.melritec.pro.ui.data.TemperatureFragment) {

    suspend operator fun CoroutineScope.invoke() {
        // The repository must be a DataRepository2, or this cast throws ClassCastException.
        val repo = fragment.getRepository() as DataRepository2
        val settings = repo.settingsStore

        val intermediate = Sf.l0_2.v(settings.preferences, StringTypedQueryFlow(null, repo, 5))
        intermediate.collect(TemperatureDataCollector(0, fragment))
    }
}
