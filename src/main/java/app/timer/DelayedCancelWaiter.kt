package app.timer

import kotlinx.coroutines.BuildersKt

class DelayedCancelWaiter(
    private val host: ConnectCoroutine,
    private val job: CodecConfig
) {
    // Waits until the host's end time, cancels the job and releases any pending id
    suspend fun run() {
        // The end time is absolute, so a past end time cancels at once without suspending.
        val remaining = host.endTimeMillis - System.currentTimeMillis()
        if (remaining > 0) {
            BuildersKt.h(remaining)
        }
        job.cancel()
        val id = host.pendingId
        if (id > 0) {
            val handler = host.handler
            if (handler != null) {
                // The tag lookup result is not used; the call runs only before the release.
                host.getTag()
                handler.release(id)
            }
            // Zeroing the id makes a second run skip the release.
            host.pendingId = 0
        }
    }
}
