/*
 * Sends the user's diet preferences to the web view as a dietSettings message with allergy,
 * disliked food and cuisine fields.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.CommonWebFragment
import app.core.AppLogger
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.dietSettingsCoroutine(fragment: CommonWebFragment) {
    val healthDataProvider = fragment.healthDataProvider
    val userId = fragment.userId
    val dietSettings = healthDataProvider.getDietSettings(userId)
    // With no stored settings, the web still gets all three keys, each set to empty.
    val dto = if (dietSettings.isEmpty()) {
        linkedMapOf(
            "allergy" to "",
            "dislikedFood" to "",
            "cuisine" to ""
        )
    } else {
        // Only the first stored setting is used when several exist.
        val setting = dietSettings[0]
        linkedMapOf(
            "allergy" to setting.allergy,
            "dislikedFood" to setting.dislikedFood,
            "cuisine" to setting.cuisine,
        )
    }
    AppLogger.sendToWeb(
        fragment.viewBind.webViewWrapper,
        "dietSettings",
        dto
    )
}
