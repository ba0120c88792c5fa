/*
 * Maps each dashboard metrics value to kpiDaySummaryDetails and hands every state to
 * upcomingMetricSlot. Newer metrics cancel the previous inner flow.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.HomePageFragment
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal suspend fun HomePageFragment.homeFlowCollectSuspend() {
    homePageViewModel.dashboardMetricsState.transformLatest { entityDashboardMetrics ->
        emitAll(kpiDaySummaryDetails(entityDashboardMetrics))
    }.collect { uiState ->
        upcomingMetricSlot(uiState)
    }
}
