package app.ui.handlers

import app.sync.AdRepository
import com.pritezo.melritec.pro.ui.MineFragment

/**
 * Runs on [MineFragment]. Collects the [AdRepository] state flow into a
 * [SleepRepository] collector for as long as the calling scope is active.
 */
internal class MineFlowCollector2(
    private val fragment: MineFragment,
) {

    suspend fun execute() {
        // The cast throws ClassCastException for any other repository type.
        val adRepository = fragment.adRepository as AdRepository
        val adInfo = adRepository.adInfo
        val collector = SleepRepository(fragment)
        // Suspends until the flow completes or the calling scope is cancelled.
        adInfo.flow.collect(collector)
    }
}
