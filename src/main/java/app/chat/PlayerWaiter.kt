/*
 * Suspends until the view model's player job completes, and returns immediately if there is none.
 */
package app.chat

class PlayerWaiter(
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke() {
        viewModel.playerJob?.join()
    }
}
