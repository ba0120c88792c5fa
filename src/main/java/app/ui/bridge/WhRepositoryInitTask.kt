/*
 * Returns the result of the repository's isSynced check for the detail fragment.
 */
package app.ui.bridge

import com.pritezo.melritec.pro.ui.settings.wh.WhDetailFragment

internal class WhRepositoryInitTask(private val fragment: WhDetailFragment) {
	suspend fun execute() = fragment.configRepository.isSynced()
}
