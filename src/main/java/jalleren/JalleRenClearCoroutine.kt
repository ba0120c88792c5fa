/*
 * Suspends in invoke, collecting the model's clearFlow into a JalleRenStateCollector2 built with
 * the model and 0.
 */
package jalleren

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel

class JalleRenClearCoroutine(
    val model: JalleRenViewModel
) {
    suspend operator fun invoke() {
        model.clearFlow.collect(JalleRenStateCollector2(model, 0))
    }
}
