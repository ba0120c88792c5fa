/*
 * Renders each view model event on the game detail fragment.
 */
package app.device.background

import com.pritezo.melritec.pro.ui.device.game.push.GameDetailFragment

internal suspend fun GameDetailFragment.observer() {
    viewModel.flowEvent.collect {
        renderEvent(it)
    }
}
