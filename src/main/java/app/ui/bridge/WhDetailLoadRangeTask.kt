/*
 * Fetches cycle info for the fragment's calendar at its currentDate and returns the result.
 */
package app.ui.bridge

import com.pritezo.melritec.pro.ui.settings.wh.WhDetailFragment

internal class WhDetailLoadRangeTask(private val fragment: WhDetailFragment) {
	suspend fun execute() = fragment.configRepository.fetchCycleInfo(fragment.calendar, fragment.currentDate)
}
