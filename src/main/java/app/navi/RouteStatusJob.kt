package app.navi

import app.ui.handlers.LoversDateUseCaseRunner
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * collectLatest cancels a pending locationHint on each new combined value, so the prompt appears
 * only if no newer value arrives within 2 s.
 */
internal suspend fun BdMapRouteFragment.routeStatus() {
    viewModel.run {
        j
            .combine(i, LoversDateUseCaseRunner(3, null, 2))
            .collectLatest { connected -> locationHint(connected) }
    }
}
