/*
 * Switches the view model's sourceFlow through HomePageFlowTransform with 7 and collects the
 * result into HomePageUpdateHandler with 11; each new sourceFlow value cancels the previous inner
 * flow.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.HomePageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapLatest

class HomePageFlowCollector2(private val fragment: HomePageFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(fragment) {
        val destinationFlow = viewModel.sourceFlow.flatMapLatest(HomePageFlowTransform(null, this, 7))
        destinationFlow.collect(HomePageUpdateHandler(this, 11))
    }
}
