/*
 * Saves the settings fragment's current config through its repository and suspends until the save
 * finishes.
 */
package app.ui.bridge

import com.pritezo.melritec.pro.ui.settings.wh.WhSettingsFragment

internal class WhSettingsSyncTask(private val fragment: WhSettingsFragment) {
	suspend fun execute() {
		fragment.configRepository.saveConfig(fragment.config)
	}
}
