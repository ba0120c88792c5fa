/*
 * Runs load with manager as receiver and returns whatever load returns.
 */
package app.device.background

import com.pritezo.melritec.pro.ui.device.game.push.GamePushViewModel

internal suspend fun GamePushViewModel.suspendFetch() = manager.run {
    load()
}
