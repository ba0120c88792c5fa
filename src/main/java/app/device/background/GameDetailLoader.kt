/*
 * Renders each view model flow state on the game detail fragment.
 */
package app.device.background

import com.pritezo.melritec.pro.ui.device.game.push.GameDetailFragment

internal suspend fun GameDetailFragment.loader() {
    viewModel.flowState.collect {
        renderState(it)
    }
}
