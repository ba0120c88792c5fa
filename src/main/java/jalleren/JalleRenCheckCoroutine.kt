/*
 * Requests a load from the view model when its awaited state holds no load result.
 */
package jalleren

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel

suspend fun checkJalleRen(model: JalleRenViewModel) {
    val result = model.awaitState().loadResult.getOrNull()
    if (result == null) {
        model.requestLoad()
    }
}
