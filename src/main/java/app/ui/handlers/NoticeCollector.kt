package app.ui.handlers

import com.pritezo.melritec.pro.ui.DeviceFragment

/**
 * Runs on [DeviceFragment]. Collects the notice repository's state flow into
 * a [DeviceStateCallback].
 */
class NoticeCollector(
    private val fragment: DeviceFragment,
) {
    suspend fun execute() {
        val repo = fragment.noticeRepository
        val state = repo.state
        // collect suspends execute until the flow ends or the calling coroutine is cancelled.
        state.flow.collect(DeviceStateCallback(fragment, 9))
    }
}
