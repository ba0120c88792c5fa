/*
 * Fetches one date's sport totals from the remote API and upserts them into the local cache under
 * that date, stamped with the given timestamp.
 */
package app.sync

import com.pritezo.melritec.pro.model.data.SportTotal
import com.pritezo.melritec.pro.shared.data.entity.data.SportTotalCache
import com.pritezo.melritec.pro.shared.data.net.ObjectNonNull

class SportTotalCacheSaver(
    private val date: Long,
    private val timestamp: Long,
    private val manager: SportRepository
) {
    suspend fun save() {
        val remote = manager.remoteApi.getSportTotal(date)
        // The cast requires a non-null result wrapper; any other response type throws
        // ClassCastException before anything is written.
        val data = (remote as ObjectNonNull<SportTotal>).data

        val dao = manager.database.sportTotalDao()
        val cache = SportTotalCache(
            data.steps,
            data.distance,
            // Only the whole-number part is cached
            data.calories.toInt().toFloat(),
            data.duration,
            data.sportCount,
            0,
            timestamp
        )

        // Keyed by date, so saving the same date again replaces the earlier cached totals.
        dao.upsert(date, cache)
    }
}
