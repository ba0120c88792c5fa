/*
 * Sends each of today's diet entries to the web view as a separate addDiet message carrying its
 * diet type and content.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.CommonWebFragment
import app.core.AppLogger
import kotlinx.coroutines.CoroutineScope
import java.util.Date

internal suspend fun CoroutineScope.dietRecordsCoroutine(fragment: CommonWebFragment) {
    val aiDietRepository = fragment.aiDietRepository
    val currentDate = Date()
    val items = aiDietRepository.getDietEntities(currentDate)
    // A null result sends nothing, and an empty list likewise produces no messages.
    if (items != null) {
        items.forEach { item ->
            val webView = fragment.viewBind.webViewWrapper
            val dietType = item.dietType
            AppLogger.sendToWeb(
                webView, "addDiet",
                mapOf(
                    "dietType" to dietType, "content" to item.content
                )
            )
        }
    }
}
