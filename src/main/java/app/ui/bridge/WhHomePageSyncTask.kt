/*
 * Asks the fragment's repository to sync from the server and passes the enabled flag through.
 */
package app.ui.bridge

import com.pritezo.melritec.pro.ui.settings.wh.WhHomePageFragment

internal class WhHomePageSyncTask(
	private val fragment: WhHomePageFragment,
	private val enabled: Boolean
) {
	suspend fun execute() {
		fragment.configRepository.syncFromServer(enabled)
	}
}
