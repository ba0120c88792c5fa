/*
 * Fetches the config for the fragment's args.type and returns it unchanged.
 */
package app.ui.bridge

import com.pritezo.melritec.pro.ui.settings.wh.WhDetailFragment

internal class WhDetailRangeTask(private val fragment: WhDetailFragment) {
	suspend fun execute() = fragment.configRepository.fetchConfig(fragment.args.type)
}
