/*
 * Parses slimming plan JSON, given either as a bare array or as an object wrapping one, into day
 * plans. Each plan becomes a dated diet entity for the current user, and all of them are saved as
 * one list. Every path reports its result through the callback, along with whether the object form
 * flagged the plan as cached.
 */
package app.sync

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.pritezo.melritec.pro.shared.data.bean.SlimmingDayPlan
import org.json.JSONObject
import entity.AiSlimmingDietEntity
import timber.log.Timber
import java.util.Calendar

/**
 * Parses a generated slimming plan, stores it for the current user and reports
 * whether it succeeded and whether the plan came from the cache.
 */
class SlimmingPlanParser(
    private val repository: HealthAiService,
    private val callback: (success: Boolean, fromCache: Boolean) -> Unit,
) {
    suspend fun parse(rawJson: String) {
        try {
            var jsonArrayStr = rawJson.trim()
            var fromCache = false
            // Only the object form carries the cache flag; a missing data array becomes an empty
            // list, which fails below.
            if (jsonArrayStr.startsWith("{")) {
                val rootObj = JSONObject(jsonArrayStr)
                fromCache = rootObj.optInt("isCache", 0) == 1
                jsonArrayStr = rootObj.optJSONArray("data")?.toString() ?: "[]"
            }

            val builder = Moshi.Builder()
            val moshi = builder.build()
            val listType = Types.newParameterizedType(
                kotlin.collections.List::class.java,
                SlimmingDayPlan::class.java
            )
            val adapter = moshi.adapter<List<SlimmingDayPlan>>(listType)
            val plans = adapter.fromJson(jsonArrayStr)

            // A null or empty parse result counts as failure but keeps the cache flag.
            if (plans.isNullOrEmpty()) {
                callback(false, fromCache)
                return
            }

            // Day numbers count from 1 as today: a plan.date of 3 adds 2 days to the current time,
            // keeping the time of day.
            val entities = plans.map { plan ->
                val userId = repository.getUserId()
                // The plan's day number counts from today
                val cal = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, plan.date.toInt() - 1) }
                AiSlimmingDietEntity(
                    userId = userId,
                    date = cal.time,
                    dayTotalCalories = plan.dayTotalCalories,
                    breakfastJson = com.bumptech.glide.e_2.p(plan.breakfast),
                    lunchJson = com.bumptech.glide.e_2.p(plan.lunch),
                    dinnerJson = com.bumptech.glide.e_2.p(plan.dinner),
                )
            }

            repository.aiSlimmingDietDao.saveList(repository.getUserId(), entities)
            callback(true, fromCache)
        } catch (e: Exception) {
            // Any exception, including malformed JSON, reports failure with fromCache false, even
            // if the flag had already been read.
            Timber.e(e, "generateSlimmingPlan parse error")
            callback(false, false)
        }
    }
}
