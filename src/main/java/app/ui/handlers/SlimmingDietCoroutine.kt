/*
 * Sends the slimming diet plan for the given date to the web view as a slimmingDiet message. The
 * date is sent as a string, and each meal value is passed through e_2.q before sending.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.CommonWebFragment
import app.core.AppLogger
import kotlinx.coroutines.CoroutineScope
import java.util.Date

internal suspend fun CoroutineScope.slimmingDietCoroutine(
    fragment: CommonWebFragment,
    date: Date,
) {
    val healthDataProvider = fragment.healthDataProvider
    val slimmingDiet = healthDataProvider.getSlimmingDiet(date)

    if (slimmingDiet != null) {
        val dto = mapOf(
            "userId" to slimmingDiet.userId,
            "date" to slimmingDiet.date.toString(),
            "dayTotalCalories" to slimmingDiet.dayTotalCalories,
            "breakfast" to com.bumptech.glide.e_2.q(slimmingDiet.breakfast),
            "lunch" to com.bumptech.glide.e_2.q(slimmingDiet.lunch),
            "dinner" to com.bumptech.glide.e_2.q(slimmingDiet.dinner)
        )
        AppLogger.sendToWeb(
            fragment.viewBind.webViewWrapper,
            "slimmingDiet",
            dto
        )
    } else {
        // When no plan exists, an empty map is still sent, so the web side gets a slimmingDiet
        // message either way.
        AppLogger.sendToWeb(
            fragment.viewBind.webViewWrapper,
            "slimmingDiet",
            emptyMap<String, Any?>()
        )
    }
}
