/*
 * Collects the view model's stateFlow into a MineFlowCallback built with 2; inside with(fragment),
 * this is the fragment itself.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.MineFragment
import kotlinx.coroutines.CoroutineScope

class MineStateCollector(private val fragment: MineFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            viewModel.stateFlow.collect(MineFlowCallback(this, 2))
        }
    }
}
