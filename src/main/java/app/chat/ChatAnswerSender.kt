/*
 * Handles one answer chunk per call: parses its JSON, appends the answer text to a shared
 * accumulator and copies it into the chat message. On a chunk with code 10204, a non-empty answer
 * may be voiced (mode 2, unless muted), then is sent to the device and saved. Each call emits
 * AnswerUpdated, and exceptions are logged and swallowed.
 */
package app.chat

import com.squareup.moshi.JsonAdapter
import com.pritezo.melritec.pro.shared.data.bean.AnswerInfo
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper
import app.sync.MmkvStore
import entity.DraviRelData
import entity.DraviRelEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.rx3.await
import timber.log.Timber
import util.LogUtils

class ChatAnswerSender(
    val answerStore: JsonAdapter<AnswerInfo>,
    val accumulatedText: Ref.ObjectRef<String>,
    val viewModel: ChatViewModel,
    val chatMessage: DraviRelEntity
) {

    var isEndFlag: Boolean = false
    suspend operator fun invoke(it: Pair<*, String>) {
        try {
            val answerInfo = answerStore.fromJson(it.second)
            // A failed parse (null) or any other code counts as a content chunk, and it adds
            // nothing when the answer field is missing.
            isEndFlag = answerInfo != null && answerInfo.code == 10204

            if (!isEndFlag) {
                accumulatedText.apply {
                    // For chunks 'He' then 'llo', the element goes from '' to 'He' to 'Hello'; any
                    // text on the closing chunk is not appended.
                    this.element = element + (answerInfo?.data?.answer ?: "")
                }
            }
            Timber.tag(viewModel.tag).d("get answerInfo=$answerInfo timestamp${System.currentTimeMillis()}")
            chatMessage.answer = accumulatedText.element

            if (isEndFlag) {
                Timber.tag(viewModel.tag).d("finish request answer timestamp${System.currentTimeMillis()}")
                // Built from the finished message so connectSse receives the full answer; in mode
                // 2 its returned path replaces the message's path before saving.
                var draviRelData = DraviRelData(
                    uuid = chatMessage.uuid,
                    ask = chatMessage.ask,
                    answer = chatMessage.answer,
                    path = chatMessage.path,
                    state = chatMessage.state
                )
                // An empty final answer skips audio, the device send and saving, but still emits
                // the event below.
                if (chatMessage.answer.isNotEmpty()) {
                    if (ChatApiHelper.mode == 2) {
                        draviRelData = viewModel.repository.connectSse(draviRelData)
                        chatMessage.path = draviRelData.path
                        Timber.tag(viewModel.tag).d("draviRelData.path == ${draviRelData.path}")
                        if (!viewModel.isMuted) {
                            viewModel.playAudio(draviRelData.path, PlayType.ANSWER)
                        }
                    }
                    sendTextAnswer(isEndFlag)
                    viewModel.repository.saveAnswer(draviRelData)
                }
            }
            viewModel.sendEvent(AnswerUpdated(isEndFlag, chatMessage))
        } catch (e: Exception) {
            LogUtils.logException(1, viewModel.tag, e)
        }
    }

    /**
     * Sends the whole answer to the device under a length limit; isEnd is only logged.
     */
    suspend fun sendTextAnswer(isEnd: Boolean) {
        Timber.tag(viewModel.tag).d("sendChatTextAnswer == ${chatMessage.answer}")
        Timber.tag(viewModel.tag).d("sendChatTextAnswer isEnd == $isEnd")
        val deviceFeatures = viewModel.deviceManager.agentSettings.value.features
        val projectNum = deviceFeatures.projectNum
        val version = deviceFeatures.versionName()
        Timber.tag(viewModel.tag).d("projectNum == $projectNum")
        Timber.tag(viewModel.tag).d("version == $version")
        // With the MMKV offline test flag set, nothing goes to the device.
        if (MmkvStore.getBoolean("MMKV_KEY_TEST_ABILITY_OFFLINE", false)) {
            return
        }
        val textSize = chatMessage.answer.length

        /**
         * 最新下发长度宏
         */
        val aiChatMaxSize = viewModel.deviceManager.connector.chatConfig.maxSize

        LogHolderless@ run {}
        Timber.tag(viewModel.tag).d("textSize = $textSize, aiChatMaxSize = $aiChatMaxSize")

        try {
            // 设备未下发长度时：880D（非 880D.0000.105 版本）用 120000，其余用 382
            if (aiChatMaxSize == -1) {
                if (projectNum == "00000000880D") {
                    if (!"880D.0000.105".equals(version)) {
                        viewModel.deviceManager.connector.chatConfig.sendChatText(
                            120000,
                            chatMessage.answer
                        ).ignoreElements().await()
                        return
                    }
                }


                viewModel.deviceManager.connector.chatConfig.sendChatText(
                    382,
                    chatMessage.answer
                ).ignoreElements().await()
                return
            }


            // Any limit other than -1 is used as given; ignoreElements().await() suspends until
            // the Rx send completes and rethrows its error into the catch.
            viewModel.deviceManager.connector.chatConfig.sendChatText(
                aiChatMaxSize,
                chatMessage.answer
            ).ignoreElements().await()


        } catch (e: Exception) {
            ChatApiHelper.handleException(e)
        }
    }
}
