/*
 * Looks up the provider's current user and sends that user's slimming dates to the web view as a
 * list under allSlimmingDate.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.CommonWebFragment
import app.core.AppLogger
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.slimmingDatesCoroutine(fragment: CommonWebFragment) {
    val webView = fragment.viewBind.webViewWrapper
    val healthDataProvider = fragment.healthDataProvider
    val userId = healthDataProvider.getUserId()
    val dates = healthDataProvider.getSlimmingDates(userId)
    AppLogger.sendListToWeb(webView, "allSlimmingDate", dates)
}
