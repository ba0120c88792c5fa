/*
 * Pages one user's sport records that have no GPS id, newest first, directly from the Room table
 * with offset keys. fetchPage turns the paging parameters and the caller's itemCount into a
 * LIMIT/OFFSET query and a Page with keys and counts. load wraps it with a generation counter that
 * the SportRecord table observer bumps on each change.
 */
package app.sync

import android.os.CancellationSignal
import androidx.paging.PagingSource
import app.data.dao.RoomResultCallable
import app.data.query.QueryBinder
import app.data.room.InvalidationObserver
import androidx.room.RoomSQLiteQuery
import app.download.CoroutineUtils
import app.paging.PagingResults
import com.bumptech.glide.manager.t_2
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl
import health.entity.SportRecordDb
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import timber.log.Timber

class SportRecordPagingSource(
    val userId: Long,
    val database: AppDatabase
) {
    val observer = InvalidationObserver(arrayOf("SportRecord")) {
        invalidate()
    }

    val cache = t_2(10)
    val generation = AtomicInteger(GENERATION_INIT)

    companion object {
        private const val GENERATION_INIT = -1
    }

    /**
     * Returns PagingResults.INVALID instead of the page when cache.b is set after the fetch or the
     * generation changed during it, so stale data is never handed out.
     */
    suspend fun load(params: PagingSource.LoadParams<Int>, itemCount: Int): Any {
        // Read before the query so that a table change during it is detected.
        val startGeneration = generation.get()
        val page = fetchPage(params, itemCount)
        database.e.e()
        database.e.m.run()
        return if (cache.b || generation.get() != startGeneration) {
            PagingResults.INVALID
        } else {
            page
        }
    }

    suspend fun fetchPage(params: PagingSource.LoadParams<Int>, itemCount: Int): PagingSource.LoadResult<Int, *> {
        val key: Int = params.key ?: 0
        val loadSize: Int = params.loadSize
        // A prepend near the top shrinks the page: key 15 with loadSize 20 loads 15 rows from
        // offset 0, so only rows before the key are loaded.
        val pageSize = if (params is PagingSource.LoadParams.Prepend && key < loadSize) key else loadSize
        val offset = when (params) {
            is PagingSource.LoadParams.Prepend -> {
                if (key < loadSize) 0 else key - loadSize
            }

            is PagingSource.LoadParams.Append -> {
                key
            }

            is PagingSource.LoadParams.Refresh -> {
                // A refresh key past the end is pulled back to the last full page: key 100,
                // itemCount 80 and loadSize 20 give offset 60.
                if (key >= itemCount) max(0, itemCount - loadSize) else key
            }
        }

        val sportRecordDao = database.sportRecordDao()
        val rawQuery = RoomSQLiteQuery.acquire(3, "SELECT * FROM SportRecord WHERE userId=? AND gpsId is NULL ORDER BY time DESC LIMIT ? OFFSET ?")
        rawQuery.bindLong(1, userId)
        rawQuery.bindLong(2, pageSize.toLong())
        // Index 3 and the offset go to QueryBinder, which returns the cancellation signal passed
        // to the query.
        val signal: CancellationSignal = QueryBinder.bindAndCreateSignal(rawQuery, 3, offset)
        val callable = RoomResultCallable(sportRecordDao, rawQuery, 2)
        val rows = CoroutineUtils.executeQuery(sportRecordDao.db as AppDatabase_Impl, signal, callable) as Iterable<*>
        val result = rows.map { (it as SportRecordDb).toSportRecord(null) }

        val itemsBefore = offset
        val itemsAfter = max(0, itemCount - (itemsBefore + result.size))
        // A next key is given only for a full page that ends before itemCount: offset 20, 20 rows
        // and itemCount 50 give nextKey 40 and itemsAfter 10.
        val nextKey = if (result.isNotEmpty() && result.size >= pageSize
            && (itemsBefore + result.size) < itemCount
        ) {
            itemsBefore + result.size
        } else {
            null
        }
        // The offset serves as the prepend key, so the next prepend loads the rows ending there.
        val prevKey = if (itemsBefore > 0 && result.isNotEmpty()) itemsBefore else null
        val page = PagingSource.LoadResult.Page(result, prevKey, nextKey, itemsBefore, itemsAfter)
        Timber.tag("SportRepository").d(
            "source page size:%d prevKey:%s nextKey:%s itemsBefore:%d itemsAfter:%d",
            result.size,
            prevKey,
            nextKey,
            itemsBefore,
            itemsAfter
        )
        return page
    }

    private fun invalidate() {
        generation.incrementAndGet()
    }
}
