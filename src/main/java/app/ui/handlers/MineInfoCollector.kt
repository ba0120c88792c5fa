/*
 * Collects the view model's info stateFlow into a MineFlowCallback built with the fragment and 3.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.MineFragment
import kotlinx.coroutines.CoroutineScope

class MineInfoCollector(
    private val fragment: MineFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.info.stateFlow.collect(MineFlowCallback(fragment, 3))
    }
}
