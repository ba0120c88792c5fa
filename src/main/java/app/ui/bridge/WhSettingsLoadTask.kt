/*
 * Fetches the config for the settings fragment's args.type and returns it.
 */
package app.ui.bridge

import com.pritezo.melritec.pro.ui.settings.wh.WhSettingsFragment

internal class WhSettingsLoadTask(private val fragment: WhSettingsFragment) {
	suspend fun execute() = fragment.configRepository.fetchConfig(fragment.args.type)
}
