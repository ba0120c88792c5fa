package app.ui.handlers

import com.pritezo.melritec.pro.ui.MineFragment

/**
 * Runs on [MineFragment]. Collects the state flow of
 * [com.pritezo.melritec.pro.ui.MineViewModel] into a [MineStateCallback].
 */
internal class MineModelObserver(
    private val fragment: MineFragment,
) {

    suspend fun execute() {
        val viewModel = fragment.viewModel
        // collect suspends execute until the flow ends or the calling coroutine is cancelled.
        viewModel.state.flow.collect(MineStateCallback(fragment, 6))
    }
}
