/*
 * Fetches the health analysis of the given type through the fragment's service, handing it a
 * type-0 WebViewActions.
 */
package app.ui.handlers

import app.sync.HealthAiService
import com.pritezo.melritec.pro.ui.WebViewFragment

class HealthAnalysisLoader(
    private val fragment: WebViewFragment,
    private val type: Int
) {
    suspend fun load() {
        val service = fragment.healthAnalysisRepository as HealthAiService
        service.fetchHealthAnalysis(type, WebViewActions(fragment, 0))
    }
}
