/*
 * Chooses which meal of the slimming plan to show on the web page and re-applies the slimming
 * target. If there is a slimming diet for today, it picks breakfast, lunch or dinner by the
 * current time and posts it as currentMeal. It then re-applies the target unless seven or more
 * meals are already recorded this week. Without a diet for today, it uses the stored start date
 * and week count to decide whether the plan is still running. It posts an empty currentMeal if the
 * plan has ended, or applies the target through Preconditions if it has not.
 */
package app.ui.handlers

import app.connectivity.SlimmingPrefs
import app.ecg.dispatch.SystemHelpers
import app.exercise.goal.AigcTaskSourceImpl
import app.sync.HealthAiService
import app.ui.dispatch.DispatchRunnable
import com.bumptech.glide.toWebMap
import com.bumptech.glide.yyyyMMdd
import com.pritezo.melritec.pro.ui.CommonWebFragment
import app.ui.bridge.FragmentHolder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import plan.Preconditions
import web.AppLogger

internal suspend fun loadMealTargetAction(fragment: CommonWebFragment, fragmentHolder:FragmentHolder) {

    val aiService = fragment.healthAiService as HealthAiService
    val findATodaySlimDiet = aiService.getSlimmingDiet(Date())
    if (findATodaySlimDiet != null) {
        val time = LocalTime.now()
        // 0 = breakfast, 1 = lunch, 2 = dinner
        val dietType = when {
            // isBefore is strict, so a time exactly at lunchStart counts as lunch and one exactly
            // at dinnerStart counts as dinner.
            time.isBefore(SystemHelpers.lunchStart()) -> 0
            time.isBefore(SystemHelpers.dinnerStart()) -> 1
            else -> 2
        }
        val meal = when (dietType) {
            0 -> findATodaySlimDiet.breakfast
            1 -> findATodaySlimDiet.lunch
            else -> findATodaySlimDiet.dinner
        }
        val currentMeal = meal.toWebMap()
        // dietType is added to the map from toWebMap so the page knows which of the three meals it
        // received.
        currentMeal["dietType"] = dietType
        AppLogger.postObject(fragment.viewBind.webViewWrapper, "currentMeal", currentMeal)

        val userId = aiService.getUserId()
        val mealRecordsThisWeek: Int = aiService.getMealRecordsThisWeek(userId, Date())
        // Seven or more records this week ends here without re-applying the target.
        if (mealRecordsThisWeek >= 7) {
            return
        }
        val target_Week = SlimmingPrefs.getInt(fragment.userId, "MMKV_TAG_TARGET_WEEK")
        val settings_Weight = SlimmingPrefs.getTargetWeight(fragment.userId)
        // Both stored values must be positive, and getUserInfo must return non-null, before the
        // target is applied.
        if (target_Week > 0 && settings_Weight > 0){
            (fragment.aigcTaskSource as AigcTaskSourceImpl).getUserInfo(fragment.userId)?.let {
                Preconditions.applySlimmingTarget(fragmentHolder ,it.weight,settings_Weight,target_Week)
            }
        }
        return
    }

    val target_Week = SlimmingPrefs.getInt(fragment.userId, "MMKV_TAG_TARGET_WEEK")
    val startDate = SlimmingPrefs.getStartDate(fragment.userId)
    // A missing or empty start date, or a zero week count, clears the page's current meal.
    if (startDate == null || startDate.isEmpty() || target_Week == 0) {
        AppLogger.postObject(
            fragment.viewBind.webViewWrapper,
            "currentMeal",
            emptyMap<String, Any>()
        )
        return
    }

    // The plan ends target_Week weeks after its start date
    val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val calendar = Calendar.getInstance()
    // A malformed start date makes parse throw here. Example: target_Week 3 adds 21 days to the
    // start date to give the end date.
    calendar.time = sdf.parse(startDate)
    calendar.add(Calendar.DAY_OF_MONTH, target_Week * 7)
    val endDate = sdf.format(calendar.time)
    val nowDate: String = Date().yyyyMMdd
    val compareFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // The end date must be strictly later than today. On the end date itself compareTo gives 0, so
    // the plan is no longer shown.
    val shouldDisplayPlan = compareFormat.parse(endDate).compareTo(compareFormat.parse(nowDate)) > 0

    val webViewWrapper = fragment.viewBind.webViewWrapper
    // This runnable is queued before the display check, so it runs whether the plan is still
    // active or not.
    webViewWrapper.post(DispatchRunnable(13, webViewWrapper))
    if (!shouldDisplayPlan) {
        AppLogger.postObject(
            fragment.viewBind.webViewWrapper,
            "currentMeal",
            emptyMap<String, Any>()
        )
        return
    }

    (fragment.aigcTaskSource as AigcTaskSourceImpl).getUserInfo(fragment.userId)?.let {

        // The week count and target weight are read again from SlimmingPrefs here, while the diet
        // branch above reused its local values.
        Preconditions.applySlimmingTarget(
            fragmentHolder,
            it.weight,
            SlimmingPrefs.getTargetWeight(fragment.userId),
            SlimmingPrefs.getInt(fragment.userId, "MMKV_TAG_TARGET_WEEK")
        )
    }
}
