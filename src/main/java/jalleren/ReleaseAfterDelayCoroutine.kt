/*
 * Runs BookViewModelCallback under a 60-second timeout, then runs resetConverter in finally under
 * its own 60-second timeout. A failure or timeout in the first step therefore still leads to the
 * reset attempt.
 */
package jalleren

import kotlinx.coroutines.withTimeout

class ReleaseAfterDelayCoroutine(
    val owner: JalleRenConverter
) {
    suspend fun run() {
        try {
            withTimeout(60 * 1000L) {
                BookViewModelCallback(owner)
            }
        } finally {
            withTimeout(60 * 1000L) {
                resetConverter(owner)
            }
        }
    }
}
