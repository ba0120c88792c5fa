package app.timer

import kotlinx.coroutines.BuildersKt

class DelayedCancelJob(
    private val delayMillis: Long,
    private val job: CodecConfig,
    private val host: ConnectCoroutine
) {
    // Waits for the given delay, cancels the job and releases any pending id
    suspend fun run() {
        // A zero or negative delay cancels at once.
        if (delayMillis > 0) {
            BuildersKt.h(delayMillis)
        }
        job.cancel()
        val id = host.pendingId
        if (id > 0) {
            val handler = host.handler
            if (handler != null) {
                host.getTag()
                handler.release(id)
            }
            // Zeroing the id keeps a later run from releasing it twice.
            host.pendingId = 0
        }
    }
}
