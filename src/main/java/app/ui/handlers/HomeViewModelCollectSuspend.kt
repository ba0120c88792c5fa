/*
 * Feeds each value observed from the device manager's sync state into updateEnabled.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.HomePageFragment

internal suspend fun HomePageFragment.homeViewModelCollectSuspend() {
    val source = deviceManager.syncState.observe()
    source.collect { updateEnabled(it) }
}
