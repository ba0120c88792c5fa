/*
 * Rebuilds the list in textState. History entries from the analysis repository come first,
 * followed by current entries whose uuid is absent from that history, so stored records replace
 * local ones with the same uuid.
 */
package app.chat

import entity.DraviRelEntity
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper

class ChatListMerger(
    private val viewModel: DraviRelManager,
) {
    suspend operator fun invoke() {

        // The cast fails unless textState currently holds an ArrayList.
        val t1List = viewModel.textState.value as ArrayList<DraviRelEntity>
        val t1Map = t1List.map { it.uuid }

        // 将提取的uuid转换为集合
        t1Map.toSet()

        val analysisResult = viewModel.analysisRepository.getChatHistory()

        val t2TianList = ArrayList<DraviRelEntity>()

        analysisResult?.let {
            for (i in analysisResult.indices) {
                t2TianList.add(
                    DraviRelEntity(
                        analysisResult[i].uuid,
                        analysisResult[i].ask,
                        analysisResult[i].answer,
                        analysisResult[i].path,
                        analysisResult[i].url,
                        )
                )
            }
        }
        val t2Map = t2TianList.map { it.uuid }

        val convertedSet = t2Map.toSet()

        // Example: current A,B and history B,C give B,C,A; a null history leaves A,B.
        val diff = t1List.filter { t1Id ->

            t1Id.uuid !in convertedSet
        }

        val list = ArrayList<DraviRelEntity>()
        list.addAll(t2TianList)
        list.addAll(diff)
        ChatApiHelper.log("list === $list", viewModel.tag)
        viewModel.textState.value = list
    }
}
