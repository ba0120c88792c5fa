/*
 * Starts a chat question: blank questions or ones over 120 characters are dropped, a placeholder
 * message with answer '...' is appended, and the answer is fetched from one of three backends
 * chosen by the device manager. The mltcloud stream feeds ChatStreamCollector, the Adflash path
 * hands off to GaltaBexHelper, and otherwise each chunk goes to a fresh ChatAnswerSender that
 * shares one accumulator.
 */
package app.chat

import galtabex.GaltaBexHelper
import oc.UserClickAction
import com.squareup.moshi.JsonAdapter
import com.pritezo.melritec.pro.shared.data.bean.AnswerInfo
import entity.DraviRelData
import entity.DraviRelEntity
import java.net.URLEncoder
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class ChatAskLauncher(
    private val question: String,
    private val viewModel: ChatViewModel
) {

    suspend operator fun invoke() {
        if (question.isNullOrBlank()) return

        if (question.isEmpty()) {
            // 消息为空
            Timber.tag(viewModel.tag).d("ask isNullOrEmpty")
            return
        }

        // Over-long questions return silently, before any placeholder is shown.
        if (question.length > 120) {
            return
        }

        val answerStore: JsonAdapter<AnswerInfo> = viewModel.boxStore.adapter(AnswerInfo::class.java)
        val accumulatedText = Ref.ObjectRef<String>().apply {
            element = ""
        }

        val uuid = UUID.randomUUID().toString()

        val messageWating = DraviRelEntity(
            uuid,
            question,
            "...",
            "", "")


        val currentList = viewModel.messages.value.toMutableList()

        currentList.add(messageWating)
        // A new ArrayList is assigned rather than mutating the current value in place.
        viewModel.messages.value = ArrayList(currentList)

        val encodedQuestion = URLEncoder.encode(question, "UTF-8")
        // Ref holders let the per-chunk handlers share one record and flag across calls.
        val draviRelData = Ref.ObjectRef<DraviRelData>()
        draviRelData.element = DraviRelData(
            uuid = uuid,
            ask = question,
            answer = messageWating.answer,
            path = messageWating.path,
            state = ""
        )


        val isUseMLTStream = viewModel.deviceManager.matchesFamily(
            "CHATGPT",
            "mltcloud"
        ) && viewModel.deviceManager.isCategoryActive("CHATGPT")


        if (isUseMLTStream) {
            // 调用流式请求
            val streamFlag = Ref.BooleanRef()
            // collectLatest cancels handling of a chunk that is still running when a newer chunk
            // arrives.
            viewModel.repository.getAnswerStream(question).collectLatest {
                ChatStreamCollector(draviRelData, messageWating, streamFlag, viewModel)(it)
            }

        } else if (viewModel.deviceManager.usesFamily(
                "CHATGPT",
                "Adflash"
            )
        ) {
            val aigcState = viewModel.deviceManager.aigcState.value
            // A null aigcState yields the string 'null' as the model name.
            val currentModel = aigcState?.modelName.toString()
            GaltaBexHelper.request(
                viewModel.context, currentModel, question,
                UserClickAction(2, draviRelData, messageWating, viewModel)
            )

        } else {
            val url = "" + encodedQuestion
            viewModel.repository.getAnswer(url).collectLatest {
                ChatAnswerSender(answerStore, accumulatedText, viewModel, messageWating)(it)
            }

        }
    }
}
