package app.ui.handlers

import app.sync.HealthAiService
import com.pritezo.melritec.pro.ui.CommonWebFragment

/**
 * Runs on [CommonWebFragment]. Loads the diet summary from the fragment's
 * diet repository and passes it, together with a [ContactsUiState] callback,
 * to [HealthAiService.analyzeDiet].
 */
class WebResultLoader(
    private val fragment: CommonWebFragment,
) {
    suspend fun execute() {
        // The cast throws ClassCastException if the provider is another type.
        val healthProvider = fragment.healthDataProvider as HealthAiService
        val summary = fragment.dietRepository.getDietSummary()
        val result = ContactsUiState(fragment, 0)
        // The analysis result arrives through the ContactsUiState callback, not as a return value.
        healthProvider.analyzeDiet(summary, result)
    }
}
