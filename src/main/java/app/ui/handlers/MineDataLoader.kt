/*
 * Suspends while the fragment's common repository runs its IP info fetch.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.MineFragment

internal suspend fun MineFragment.loadDataFromCdn() {
    commonRepository.fetchIpInfo()
}
