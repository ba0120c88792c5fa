package app.ui.handlers

import com.pritezo.melritec.pro.ui.HomePageFragment
import kotlinx.coroutines.flow.combine

/**
 * Combines the page state with the transformed health data and hands each
 * combined value to the page's update handler.
 */
internal suspend fun HomePageFragment.updateViews() {
    val healthFlow = Sf.l0_2.v(healthData().healthFlow, HomePageHealthDataLoader(null, this, 6))
    val stateFlow = android.support.v4.media.session.b_2.i(stateSource())
    // combine emits only after both flows have produced a value, then again on each new value from
    // either flow.
    combine(stateFlow, healthFlow, FlowPairCombiner(3, null, 0))
        .collect(HomePageUpdateHandler(this, 10))
}
