/*
 * Suspends while collecting the fragment view model's refreshFlow into a JalleRenStateCollector
 * built with the fragment and 0, until that flow completes.
 */
package jalleren

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment

class JalleRenRefreshCoroutine(
    val fragment: JalleRenFragment
) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        viewModel.refreshFlow.collect(
            JalleRenStateCollector(
                fragment,
                0
            )
        )
    }
}
