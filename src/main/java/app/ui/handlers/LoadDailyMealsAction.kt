/*
 * Looks up the stored health advice for a yyyy-MM-dd date string and posts its meal texts to the
 * web page on the UI thread.
 */
package app.ui.handlers

import app.sync.DailyHealthAdviceRepository
import com.pritezo.melritec.pro.ui.CommonWebFragment
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal suspend fun loadDailyMealsAction(fragment: CommonWebFragment, date:String) {
    val repository: DailyHealthAdviceRepository = fragment.dailyAdviceRepository

    // Non-lenient parsing makes an impossible day or month throw instead of rolling over. The
    // Singapore zone fixes the instant used for the lookup, whatever the device's own zone is.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        isLenient  = false
        timeZone = TimeZone.getTimeZone("Asia/Singapore")
    }
    val parsedDate = dateFormat.parse(date) ?: throw IllegalArgumentException("Invalid date: $date")

    val advice = repository.getAdviceByDate(parsedDate)

    // With no advice for the day, the four advice entries are null while date still holds the
    // input string, so the map always has five keys.
    val breakfast: String? = advice?.breakfastAdvice
    val lunch: String? = advice?.lunchAdvice
    val dinner: String? = advice?.dinnerAdvice
    val conclusion: String? = advice?.summary
    val map = mapOf(
        "breakfast" to breakfast,
        "lunch" to lunch,
        "dinner" to dinner,
        "conclusion" to conclusion,
        "date" to date,

        )
    fragment.requireActivity().runOnUiThread(ConnectCoroutine(fragment,map))
}
