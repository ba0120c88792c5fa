/*
 * Runs the date ranges through loader type 2, the range summary, and passes each result to update
 * handler type 2.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.HomePageFragment
import kotlinx.coroutines.flow.transformLatest

class HomePageSecondaryLoader(
    private val fragment: HomePageFragment
) {
    suspend fun run() {
        val viewModel = fragment.homeViewModel
        val rawFlow = HomePageHealthDataLoader(fragment, 2)
        val mappedFlow = viewModel.dateRange.transformLatest(rawFlow)
        mappedFlow.collect(HomePageUpdateHandler(fragment, 2))
    }
}
