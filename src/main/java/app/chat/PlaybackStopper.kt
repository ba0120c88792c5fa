package app.chat

import entity.DraviRelEntity

class PlaybackStopper(
    private val viewModel: ChatViewModel,
    private val message: DraviRelEntity
) {

    /**
     * The end event is sent only if audio was actually playing; the player is reset in every case.
     */
    suspend operator fun invoke() {
        val isPlaying = viewModel.mediaPlayer?.isPlaying
        if (isPlaying == true) {
            viewModel.stopPlayback()
            message.isPlaying = false
            viewModel.sendEvent(EntityFinished(message))
        }
        viewModel.mediaPlayer?.reset()
    }

}
