/*
 * Saves the fragment's current config through its configRepository and suspends until the save
 * finishes.
 */
package app.ui.bridge

import com.pritezo.melritec.pro.ui.settings.wh.WhDetailFragment

internal class WhDetailConfigSyncTask(private val fragment: WhDetailFragment) {
	suspend fun execute() {
		fragment.configRepository.saveConfig(fragment.config)
	}
}
