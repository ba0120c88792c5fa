/*
 * Maps each dashboard metrics value to the flow from kpiSummaryAlt and binds each emitted state. A
 * new metrics value cancels the previous inner flow.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.HomePageFragment
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal suspend fun HomePageFragment.homeFlowCollectAltSuspend() {
    homePageViewModel.dashboardMetricsState.transformLatest { entityDashboardMetrics ->
        emitAll(kpiSummaryAlt(entityDashboardMetrics))
    }.collect { uiState ->
        bindDashboardUiState(uiState)
    }
}
