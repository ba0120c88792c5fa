/*
 * Converts the view model source to a flow and passes each value to onSourceChanged.
 */
package app.device.background

import app.flow.toFlow
import com.pritezo.melritec.pro.ui.device.game.push.GamePushViewModel

internal suspend fun GamePushViewModel.observeSource() {
    source.toFlow().collect {
        onSourceChanged(it)
    }
}
