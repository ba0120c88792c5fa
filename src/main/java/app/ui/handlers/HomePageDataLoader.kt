/*
 * Feeds each home date range through loader type 1 and hands the results to update handler type 1;
 * a new range cancels the load still running.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.HomePageFragment
import kotlinx.coroutines.flow.transformLatest

class HomePageDataLoader(
    private val fragment: HomePageFragment
) {
    suspend fun run() {
        val homeViewModel = fragment.homeViewModel
        val cachedFlow = homeViewModel.dateRange.transformLatest(HomePageHealthDataLoader(fragment, 1))
        cachedFlow.collect(HomePageUpdateHandler(fragment, 1))
    }
}
