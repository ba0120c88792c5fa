/*
 * Suspends while collecting the fragment view model's observeFlow into a JalleRenStateCollector
 * built with the fragment and 1.
 */
package jalleren

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment

class JalleRenObserveCoroutine(
    val fragment: JalleRenFragment
) {
    suspend fun run() {
        val model = fragment.viewModel
        model.observeFlow.collect(JalleRenStateCollector(fragment, 1))
    }
}
