/*
 * Reads the last update value from app settings and, when non-null, collects chat updates from
 * that point into a ChatStateCallback. Either value being null skips collection.
 */
package app.feedback

import app.ui.handlers.ChatStateCallback
import com.pritezo.melritec.pro.databinding.ItemFeedbackChatClintBinding

/**
 * 观察聊天更新
 */
class ObserveChatUpdates(
    private val helper: FeedbackChatHelper,
    private val clientBinding: ItemFeedbackChatClintBinding
) {
    suspend fun invoke() {
        helper.apiService.appSettings.getLastUpdate()?.let { lastUpdate ->
            helper.apiService.userRepository.getChatUpdates(lastUpdate.toLong())?.collect(
                ChatStateCallback(helper, clientBinding)
            )
        }
    }
}
