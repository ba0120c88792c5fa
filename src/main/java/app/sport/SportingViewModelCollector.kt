/*
 * Feeds each value of the activity view model's sportState flow to SportingDataHandler(activity,
 * 0), suspending for as long as the flow is collected.
 */
package app.sport

import com.pritezo.melritec.pro.ui.sport.SportingActivity
import com.pritezo.melritec.pro.ui.sport.SportingViewModeNew
import kotlinx.coroutines.CoroutineScope

class SportingViewModelCollector(private val activity: SportingActivity) {

    suspend fun run(scope: CoroutineScope) {
        val vm: SportingViewModeNew = activity.viewModel
        vm.sportState.flow.collect(SportingDataHandler(activity, 0))
    }
}
