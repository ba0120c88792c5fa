/*
 * Applies a recognition result to the shared data and entity, and ignores any result whose
 * question text is empty.
 */
package app.chat

import entity.DraviRelData
import entity.DraviRelEntity
import kotlin.jvm.internal.Ref

class LanguageUpdater(
    private val data: Ref.ObjectRef<DraviRelData>,
    private val entity: DraviRelEntity,
    private val needToast: Ref.BooleanRef,
    private val manager: DraviRelManager
) {
    suspend fun update(result: Triple<String, String, String>) {
        if (result.second.isNotEmpty()) {
            data.element.id = result.first
            data.element.question = result.second
            entity.question = result.second
            // The first applied result, while needToast is false, sends the answer through the
            // manager and sets the flag; later results store a non-empty answer and emit an
            // EntityChanged event.
            if (!needToast.element) {
                manager.sendChatTextAnswer(result.third, entity, data.element)
                needToast.element = true
            } else {
                if (result.third.isNotEmpty()) {
                    data.element.answer = result.third
                    entity.answer = result.third
                }
                manager.entityEvents.emit(EntityChanged(true, entity))
            }
        }
    }
}
