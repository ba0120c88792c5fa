/*
 * Writes the enabled flag for the fragment's calendar and the date into the cache of the current
 * account. If no account key is found, it returns without writing.
 */
package app.ui.bridge

import com.pritezo.melritec.pro.ui.settings.wh.WhDetailFragment
import java.util.Date
import util.getAccountKeySuspend

internal class WhDetailSaveTask(
	private val fragment: WhDetailFragment,
	private val date: Date,
	private val enabled: Boolean
) {
	suspend fun execute() {
		val repo = fragment.configRepository
		val accountKey = repo.userSource.getAccountKeySuspend() ?: return
		repo.cacheFor(accountKey).update(fragment.calendar, date, enabled)
	}
}
