/*
 * Saves the question as a new chat record with a random UUID and empty answer and JSON, then has
 * the device produce the text answer for that chat.
 */
package app.chat

import entity.DraviRelData
import java.util.UUID

class AskSendAction(
    private val question: String,
    private val chatId: String,
    private val helper: AudioHelper
) {
    suspend operator fun invoke() {
        val uuid = UUID.randomUUID().toString()
        val answer = ""
        val json = ""

        val settings = DraviRelData(
            0,
            0,
            uuid,
            question,
            chatId,
            answer,
            json
        )
        helper.chatRepository.updateRecord(settings)

        helper.sendChatTextAnswer(chatId)
    }
}
