/*
 * Collects the view model's modelFlow into a MineFlowCallback built with the fragment and 1.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.MineFragment
import kotlinx.coroutines.CoroutineScope

class MineModelCollector(
    private val fragment: MineFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.modelFlow.collect(MineFlowCallback(fragment, 1))
    }
}
