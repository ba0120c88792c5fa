/*
 * Collects the repository's config flow and passes each emitted config to
 * WhHomePage.handleConfigUpdate. execute stays suspended for as long as the flow keeps emitting.
 */
package app.ui.bridge

import com.pritezo.melritec.pro.ui.settings.wh.WhHomePageFragment

internal class WhHomePageLoadTask(
	private val fragment: WhHomePageFragment
) {
	suspend fun execute() {
		fragment.configRepository.configStore.configFlow.collect { config ->
			WhHomePage.handleConfigUpdate(fragment, config)
		}
	}
}
