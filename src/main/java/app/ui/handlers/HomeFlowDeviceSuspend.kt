/*
 * Maps each dashboard metrics value to kpiSummarySimple and binds each state. Newer metrics cancel
 * the previous inner flow.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.HomePageFragment
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal suspend fun HomePageFragment.homeFlowDeviceSuspend() {
    homePageViewModel.dashboardMetricsState.transformLatest { entityDashboardMetrics ->
        emitAll(kpiSummarySimple(entityDashboardMetrics))
    }.collect { uiState ->
        bindDashboardUiState(uiState)
    }
}
