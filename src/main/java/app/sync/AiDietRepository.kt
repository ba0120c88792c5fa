/*
 * Reads and writes per-user diet records and diet advice through two DAOs taken from the database,
 * scoping every query and insert to the user id from the settings store. Each method looks that id
 * up first and returns null, or skips the write, when none is set. getDietSummary builds on
 * getDietEntities for the current date, folding that day's records into one three-meal summary.
 */
package app.sync

import android.content.Context
import app.diet.DietInput as DietSummary
import app.sync2.SettingsStore
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import entity.AiDietAdviceEntity
import entity.AiDietEntity
import java.util.Date

class AiDietRepository(
    context: Context,
    appDatabase: AppDatabase,
    private val userProvider: SettingsStore
) {
    private val dietDao = appDatabase.getAiDietDao()
    private val adviceDao = appDatabase.getAiDietAdviceDao()

    suspend fun getLatestAdviceTime(): AiDietAdviceEntity? {
        val currentUserId = userProvider.getUserId() ?: return null
        return adviceDao.getLatestAdviceTime(currentUserId)
    }

    suspend fun getDietEntities(date: Date): List<AiDietEntity>? {
        val currentUserId = userProvider.getUserId() ?: return null
        return dietDao.getByDate(currentUserId, date)
    }

    suspend fun getDietSummary(): DietSummary {
        val dietEntitiesList = getDietEntities(Date())
        var breakfast: String? = null
        var lunch: String? = null
        var dinner: String? = null

        // Records map by dietType: 0 to breakfast, 1 to lunch and 2 to dinner, and other types are
        // ignored. If two records share a type, the later one in the list wins. With no user id
        // the list is null and all three meals stay null.
        dietEntitiesList?.forEach {
            when (it.dietType) {
                0 -> breakfast = it.content
                1 -> lunch = it.content
                2 -> dinner = it.content
            }
        }
        return DietSummary(breakfast, lunch, dinner)
    }

    suspend fun saveDietRecord(type: Int, content: String) {
        val currentUserId = userProvider.getUserId() ?: return
        val entity = AiDietEntity(currentUserId, type, Date(), content)
        dietDao.insert(entity)
    }

    suspend fun getAdviceByDate(date: Date): AiDietAdviceEntity? {
        val currentUserId = userProvider.getUserId() ?: return null
        return adviceDao.getByDate(currentUserId, date)
    }

    suspend fun saveAdvice(breakfast: String, lunch: String, dinner: String, summary: String) {
        val currentUserId = userProvider.getUserId() ?: return
        // 获取今天和当前时间
        val today = Date()
        val currentTime = Date()
        val entity = AiDietAdviceEntity(currentUserId, today, currentTime, breakfast, lunch, dinner, summary)
        adviceDao.insert(entity)
    }
}
