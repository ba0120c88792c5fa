/*
 * Fetches cycle info for the fragment's calendar at the supplied date and returns the repository's
 * result.
 */
package app.ui.bridge

import com.pritezo.melritec.pro.ui.settings.wh.WhDetailFragment
import java.util.Date

internal class WhDetailReloadTask(
	private val fragment: WhDetailFragment,
	private val date: Date
) {
	suspend fun execute() = fragment.configRepository.fetchCycleInfo(fragment.calendar, date)
}
