/*
 * Sends the current data again with a null answer through the manager's sendChatTextAnswer,
 * reading data.element when restart runs.
 */
package app.chat

import entity.DraviRelData
import entity.DraviRelEntity
import kotlin.jvm.internal.Ref

class SessionRestarter(
    private val manager: DraviRelManager,
    private val entity: DraviRelEntity,
    private val data: Ref.ObjectRef<DraviRelData>
) {
    suspend fun restart() {
        val canceledData = data.element
            manager.sendChatTextAnswer(null, entity, canceledData)
    }

}
