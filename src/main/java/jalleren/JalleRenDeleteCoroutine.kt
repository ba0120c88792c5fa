/*
 * Suspends while collecting the fragment view model's deleteFlow into a JalleRenStateCollector
 * built with the fragment and 2.
 */
package jalleren

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment

class JalleRenDeleteCoroutine(
    private val fragment: JalleRenFragment
) {
    suspend fun run() {
        val model = fragment.viewModel
        model.deleteFlow.collect(JalleRenStateCollector(fragment, 2))
    }
}
