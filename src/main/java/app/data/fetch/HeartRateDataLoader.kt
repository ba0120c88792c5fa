/*
 * Reads the fragment's repository settings preferences, passes them with a StringTypedQueryFlow to
 * Sf.l0_2.v, and collects the result into HeartRateDataCollector 0.
 */
package app.data.fetch

import app.sync.DataRepository2
import kotlinx.coroutines.CoroutineScope

class HeartRateDataLoader(private val fragment: com.pritezo.melritec.pro.ui.data.HeartRateFragment) {

    suspend operator fun CoroutineScope.invoke() {
        // The repository must be a DataRepository2, or this cast throws ClassCastException.
        val repo = fragment.getRepository() as DataRepository2
        val settings = repo.settingsStore

        val intermediate = Sf.l0_2.v(settings.preferences, StringTypedQueryFlow(null, repo, 2))
        intermediate.collect(HeartRateDataCollector(0, fragment))
    }
}
