/*
 * Asks the device chat feature for one conversation's history and suspends until
 * DownloadUtils.awaitResult completes; the false flag is passed through unchanged.
 */
package app.chat

import app.device2.DeviceManagerImpl
import app.download.DownloadUtils
import mapping.MappingOperator

class ChatHistoryFetcher(
    private val conversationId: String,
    private val viewModel: DraviRelManager,
) {
    suspend operator fun invoke() {
        DownloadUtils.awaitResult(
            MappingOperator(
                6,
                (viewModel.deviceManager as DeviceManagerImpl).featureManager.chatFeature
                    .fetchChatHistory(conversationId, false)
            )
        )
    }
}
