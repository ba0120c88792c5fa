/*
 * Keeps a database copy of the user's sport history, filled from numbered cloud pages, so the
 * local paging source can list it. initialize() compares two stored times to decide whether a new
 * pager starts with a refresh. load() turns each refresh or append into one cloud request. It then
 * writes, in one database transaction, the page, the following page number and, on refresh, the
 * sync mark. The stored next page number is the only state carried from one load to the next.
 */
package com.pritezo.melritec.pro.shared.data.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.pritezo.melritec.pro.shared.data.storage.RecordDataType
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager
import com.pritezo.melritec.pro.shared.data.storage.queryAuthTokenTime
import kotlinx.coroutines.CancellationException
import timber.log.Timber

/**
 * Pages the user's sport history from the cloud into the database, which SportHistoryPagingSource
 * reads. The first page is fetched once per sign-in (the SPORT update time against the auth time)
 * and on every refresh; the next page's number is kept (StringTypedEntity.SPORT_HISTORY_NEXT_KEY)
 * for the appends.
 */
@OptIn(ExperimentalPagingApi::class)
class SportHistoryRemoteMediator(
    private val userId: Long,
    private val appDatabase: AppDatabase,
    private val apiService: ApiService,
    private val internalStorage: InternalStorage,
    private val userStorageManager: UserStorageManager,
) : RemoteMediator<Int, SportRecord>() {

    /**
     * A successful refresh stores the auth time as the update time, so equal times mean this
     * sign-in has already loaded its first page. A new sign-in changes the auth time, and the
     * pager refreshes again.
     */
    override suspend fun initialize(): InitializeAction {
        val updateTime = userStorageManager.getRecordDataUpdateTime(userId, RecordDataType.SPORT)
        val authTime = internalStorage.queryAuthTokenTime(userId)
        Timber.tag(TAG).d("sport history updateTime:%d authTime:%d", updateTime, authTime)
        return if (updateTime == authTime) InitializeAction.SKIP_INITIAL_REFRESH else InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, SportRecord>): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> FIRST_PAGE
            // A refresh always starts at page 1, so there is never anything before it.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // A null key means no page is pending: either no refresh has stored one yet, or an
            // empty page ended the history.
            LoadType.APPEND -> appDatabase.stringTypedDao().getSportHistoryNextKey(userId)
                ?: return MediatorResult.Success(endOfPaginationReached = true)
        }
        return try {
            // The request runs before the transaction, so a failing call leaves the database
            // unchanged and ends in the Error branch. With a page size of 20, a refresh asks for
            // page 1 with 20 rows and stores 2 as the next key; the next append asks for page 2.
            val records = apiService.sportGetRecords(userId, page, state.config.pageSize).data
            appDatabase.withTransaction {
                // A refresh marks this sign-in as synced and drops the uploaded records before
                // the first page is written.
                if (loadType == LoadType.REFRESH) {
                    val authTime = internalStorage.queryAuthTokenTime(userId)
                    userStorageManager.setRecordDataUpdateTime(userId, RecordDataType.SPORT, authTime)
                    appDatabase.sportDao().deleteUploadedRecords(userId)
                }
                // An empty page ends the history: no next key.
                appDatabase.stringTypedDao().setSportHistoryNextKey(userId, if (records.isNullOrEmpty()) null else page + 1)
                // A null page saves no records, but the line above has already cleared the next
                // key, so paging ends just as it does for an empty list.
                if (records != null) {
                    appDatabase.sportDao().saveRemoteRecords(userId, records)
                }
            }
            MediatorResult.Success(endOfPaginationReached = records.isNullOrEmpty())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the paging coroutine stops, instead of the cancel being
            // reported as a load error.
            throw e
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "sport history page %d", page)
            // The stored next key is untouched on failure, so a retried append asks for the same
            // page again.
            MediatorResult.Error(e)
        }
    }

    companion object {
        private const val TAG = "SportRepository"
        /**
         * Cloud page numbers start at 1.
         */
        private const val FIRST_PAGE = 1
    }
}
