/*
 * Feeds every notice state into a branch 0 observer so that MainActivity's badges follow it.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.MainActivity

class NoticeLoader(
    val activity: MainActivity
) {
    suspend fun load() {
        activity.noticeRepository.state.flow.collect(MainActivityObserver(activity, 0))
    }
}
