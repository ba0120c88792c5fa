/*
 * Stops a message's playback: if the player is playing, it stops it, clears the message's playing
 * flag and sends EntityFinished, then resets the player in either case. It can also be launched as
 * a coroutine body.
 */
package app.chat

import entity.DraviRelEntity
import kotlinx.coroutines.CoroutineScope

class PlaybackStopper(
    private val viewModel: DraviRelManager,
    private val message: DraviRelEntity
) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        val isPlaying = viewModel.mediaPlayer?.isPlaying
        if (isPlaying == true) {
            viewModel.stopPlayback()
            message.isPlaying = false
            viewModel.sendEvent(EntityFinished(message))
        }
        viewModel.mediaPlayer?.reset()
    }

    /** Launched as a coroutine body (the view model's saveItem, in Java). */
    override suspend operator fun invoke(scope: CoroutineScope) {
        invoke()
    }

}
