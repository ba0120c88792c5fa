/*
 * Waits up to one second for the current player job; a timeout or any other exception simply
 * returns.
 */
package app.chat

import kotlinx.coroutines.withTimeout

class DelayedPlayerWait(
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke() {
        try {
            withTimeout(1000L) {
                PlayerWaiter(viewModel).invoke()
            }
        } catch (e: java.lang.Exception) {
            // 任务已被取消
            return
        }
    }
}
