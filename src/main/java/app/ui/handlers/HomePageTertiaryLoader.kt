/*
 * Runs the date ranges through loader type 3, the range statistics, and passes each result to
 * update handler type 3.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.HomePageFragment
import kotlinx.coroutines.flow.transformLatest

class HomePageTertiaryLoader(
    private val fragment: HomePageFragment
) {
    suspend fun run() {
        val viewModel = fragment.homeViewModel
        val sourceFlow = viewModel.dateRange
        val transformed = sourceFlow.transformLatest(HomePageHealthDataLoader(fragment, 3))
        transformed.collect(HomePageUpdateHandler(fragment, 3))
    }
}
