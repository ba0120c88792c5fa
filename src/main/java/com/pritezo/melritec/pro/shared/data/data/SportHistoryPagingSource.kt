/*
 * Pages one user's sport records out of Room by row offset and turns each entity into a
 * SportRecord model. The first load counts the rows and reads a page inside one transaction, then
 * caches that count. Later loads reuse the cached count and check for changes afterwards: if the
 * table changed meanwhile, they return INVALID instead of a stale page. A table observer calls
 * invalidate() on any change to SportRecord, and the observer is registered lazily on the first
 * load.
 */
package com.pritezo.melritec.pro.shared.data.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.withTransaction
import androidx.room.paging.util.INVALID
import androidx.room.paging.util.ThreadSafeInvalidationObserver
import androidx.room.paging.util.getClippedRefreshKey
import androidx.room.paging.util.getLimit
import androidx.room.paging.util.getOffset

import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity

import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.max

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

class SportHistoryPagingSource(
    private val userId: Long,
    private val db: AppDatabase
) : PagingSource<Int, SportRecord>() {

    // -1 until the first load has counted the rows
    internal val itemCount = AtomicInteger(-1)

    /**
     * Fires invalidate() for any change to the SportRecord table, so this source is marked invalid
     * once its data has moved.
     */
    private val observer = ThreadSafeInvalidationObserver(
        tables = arrayOf("SportRecord"),
        onInvalidated = { invalidate() },
    )

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SportRecord> {
        // Runs on Room's query executor, so observer registration and every DAO call happen there
        // instead of on the caller's thread.
        return withContext(db.queryExecutor.asCoroutineDispatcher()) {
            observer.registerIfNecessary(db)
            // The count is read once per load, so the offset, next key and itemsAfter of a page
            // all come from the same snapshot.
            val tempCount: Int = itemCount.get()
            Timber.tag("SportRepository").d("source load key:%s loadSize:%d tempCount:%d", params.key, params.loadSize, tempCount)
            if (tempCount == -1) initialLoad(params) else nonInitialLoad(params, tempCount)
        }
    }

    private suspend fun initialLoad(params: LoadParams<Int>): LoadResult<Int, SportRecord> {
        // The count and the page query see the same rows because they run in one transaction.
        return db.withTransaction {
            val count = db.sportDao().queryRecordsCount(userId)
            itemCount.set(count)
            queryRecord(params, count)
        }
    }

    private suspend fun nonInitialLoad(params: LoadParams<Int>, tempCount: Int): LoadResult<Int, SportRecord> {
        val result = queryRecord(params, tempCount)
        // Processes pending table-change notifications, so a write made during the query sets
        // invalid before the page is returned.
        db.invalidationTracker.refreshVersionsSync()
        @Suppress("UNCHECKED_CAST")
        return if (invalid) INVALID as LoadResult.Invalid<Int, SportRecord> else result
    }

    suspend fun queryRecord(params: LoadParams<Int>, itemCountSnapshot: Int): LoadResult<Int, SportRecord> {
        // A refresh with no key starts at offset 0.
        val key = params.key ?: 0
        val limit = getLimit(params, key)
        val offset = getOffset(params, key, itemCountSnapshot)

        val entities: List<SportRecordEntity> = db.sportDao().queryRecordsPage(userId, limit, offset)
        val data: List<SportRecord> = entities.map { it.toModel() }

        val nextPos = offset + data.size
        // Example with 45 rows and limit 20: offset 20 returns 20 rows, nextPos is 40 and 40 < 45,
        // so nextKey is 40. Offset 40 returns 5 rows, fewer than the limit, so nextKey is null.
        val nextKey: Int? = if (data.isNotEmpty() && data.size >= limit && nextPos < itemCountSnapshot) nextPos else null
        // There is no earlier page at offset 0 or when the query returned nothing.
        val prevKey: Int? = if (offset > 0 && data.isNotEmpty()) offset else null

        val page = LoadResult.Page(
            data = data,
            prevKey = prevKey,
            nextKey = nextKey,
            itemsBefore = offset,
            itemsAfter = max(0, itemCountSnapshot - nextPos)
        )
        Timber.tag("SportRepository").d("source page size:%d prevKey:%s nextKey:%s itemsBefore:%d itemsAfter:%d", page.data.size, page.prevKey, page.nextKey, page.itemsBefore, page.itemsAfter)
        return page
    }

    override fun getRefreshKey(state: PagingState<Int, SportRecord>): Int? {
        return state.getClippedRefreshKey()
    }

    /**
     * Jumping lets Paging restart at a distant position, using itemsBefore and itemsAfter as
     * placeholder counts.
     */
    override val jumpingSupported: Boolean
        get() = true
}
