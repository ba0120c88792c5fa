/*
 * Room DAO that keeps a user's menstruation timeline as dated rows. Type 0 rows begin a segment
 * and hold the whole config as Moshi JSON in extra. Type 1 rows mark a period's end date within a
 * cycle. Saving a config first deletes the user's older rows and then inserts a new type 0 row. A
 * segment read takes the newest type 0 row on or before a date and bounds it by the next type 0
 * row.
 */
package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.squareup.moshi.Moshi
import com.pritezo.melritec.pro.shared.data.entity.MenstruationTimeline
import com.pritezo.melritec.pro.shared.data.wh.WhMenstruationConfig
import com.pritezo.melritec.pro.shared.data.wh.menstruation.MenstruationSegment
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Dao
abstract class MenstruationTimelineDao(database: AppDatabase) {

    /**
     * The same instance writes configs in saveMenstruationConfig and parses them through
     * toMenstruationConfig.
     */
    private val moshi: Moshi = database.moshi

    suspend fun hasData(userId: Long): Boolean {
        // True when the user has at least one row of either type.
        return getDataCount(userId) > 0
    }

    @Query("SELECT COUNT(*) FROM MenstruationTimeline WHERE userId=:userId")
    protected abstract suspend fun getDataCount(userId: Long): Int

    fun flowMenstruationConfig(userId: Long): Flow<WhMenstruationConfig> {
        return flowLatestSegmentBegin(userId).map {
            // A row whose extra does not yield a config also maps to the default, so this flow
            // never emits null.
            it?.toMenstruationConfig(moshi) ?: WhMenstruationConfig()
        }
    }

    /**
     * Picks the newest type 0 row; with no such rows the config falls back to
     * WhMenstruationConfig().
     */
    @Query("SELECT * FROM MenstruationTimeline WHERE userId=:userId AND type=0 ORDER BY date DESC LIMIT 1")
    protected abstract fun flowLatestSegmentBegin(userId: Long): Flow<MenstruationTimeline?>

    open suspend fun saveMenstruationConfig(userId: Long, config: WhMenstruationConfig) {
        // Drops every row of both types dated before config.latest. The new row, dated exactly
        // config.latest, is inserted afterwards and is kept.
        deleteOldTimeline(userId, config.latest)
        save(
            MenstruationTimeline(
                id = 0,
                userId = userId,
                date = config.latest,
                type = 0,
                extra = moshi.adapter(WhMenstruationConfig::class.java).toJson(config)
            )
        )
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun save(timeline: MenstruationTimeline)

    @Query("DELETE FROM MenstruationTimeline WHERE userId=:userId AND date<:date")
    protected abstract suspend fun deleteOldTimeline(userId: Long, date: Date)

    open suspend fun getMenstruationSegment(
        userId: Long,
        date: Date,
        calendar: Calendar
    ): MenstruationSegment? {
        // Returns null when the date is earlier than every type 0 row or when the row's extra
        // cannot be parsed.
        val begin = querySegmentBegin(userId, date) ?: return null
        val config = begin.toMenstruationConfig(moshi) ?: return null
        // The end is the date of the next type 0 row after config.latest, or null for the newest
        // segment. For example, with begins on Jan 1 and Feb 3, a date of Jan 20 gives a segment
        // from Jan 1 to Feb 3.
        val end = querySegmentEnd(userId, config.latest)
        return MenstruationSegment(calendar, config.latest, end, config.duration, config.cycle)
    }

    @Query("SELECT * FROM MenstruationTimeline WHERE userId=:userId AND date<=:date AND type=0 ORDER BY date DESC LIMIT 1")
    protected abstract suspend fun querySegmentBegin(
        userId: Long,
        date: Date
    ): MenstruationTimeline?

    @Query("SELECT date FROM MenstruationTimeline WHERE userId=:userId AND date>:begin AND type=0 ORDER BY date ASC LIMIT 1")
    protected abstract suspend fun querySegmentEnd(userId: Long, begin: Date): Date?

    @Query("SELECT date FROM MenstruationTimeline WHERE userId=:userId AND date>=:cycleBegin AND date<=:cycleEnd AND type=1 LIMIT 1")
    abstract suspend fun queryMenstruationEndDate(
        userId: Long,
        cycleBegin: Date,
        cycleEnd: Date
    ): Date?

    open suspend fun setMenstruationEndDate(userId: Long, date: Date, cycleBegin: Date, cycleEnd: Date) {
        // Clears type 1 rows in the cycle range, inclusive at both ends, before saving. A cycle
        // written only through this method therefore keeps one end date for
        // queryMenstruationEndDate to find.
        deleteMenstruationEndDate(userId, cycleBegin, cycleEnd)
        save(
            MenstruationTimeline(
                id = 0,
                userId = userId,
                date = date,
                type = 1,
                extra = null
            )
        )
    }

    @Query("DELETE FROM MenstruationTimeline WHERE userId=:userId AND date>=:cycleBegin AND date<=:cycleEnd AND type=1")
    abstract suspend fun deleteMenstruationEndDate(userId: Long, cycleBegin: Date, cycleEnd: Date)

    /**
     * Removes all of the user's rows of every type.
     */
    @Query("DELETE FROM MenstruationTimeline WHERE userId=:userId")
    abstract suspend fun deleteAccount(userId: Long)
}
