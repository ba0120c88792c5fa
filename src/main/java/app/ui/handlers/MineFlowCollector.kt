/*
 * Builds a cold flow around the Mine repository and collects each emission with the fragment's
 * state collector.
 */
package app.ui.handlers

import app.mine.MineDataFlowBlock
import com.pritezo.melritec.pro.ui.MineFragment
import kotlinx.coroutines.flow.flow

internal suspend fun MineFragment.collectMineViewState() {
    val repository = viewModel().mineRepository
    // The flow body runs only on collect, and this call suspends until that flow completes.
    flow(MineDataFlowBlock(repository, null)).collect(MineStateCollector(this, 0))
}
