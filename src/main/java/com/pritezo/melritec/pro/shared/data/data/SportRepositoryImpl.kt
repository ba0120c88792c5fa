/*
 * Serves the signed-in user's sport data to the app and keeps it in step with the cloud. Reads
 * always come from the database: the history through a pager whose remote mediator fills the
 * record tables, and totals and goals through flows over cached typed strings that follow the
 * authenticated user id. Cloud refreshes run on the application scope, so they outlive the
 * collector that started them. Local changes go the other way: setGoal marks the goal cache dirty
 * and uploads at once, and uploadData resends dirty goals and records not yet uploaded.
 */
package com.pritezo.melritec.pro.shared.data.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.pritezo.melritec.pro.model.data.SportGoal
import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.model.data.SportTotal
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.entity.data.SportGoalCache
import com.pritezo.melritec.pro.shared.data.entity.data.SportTotalCache
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager
import com.pritezo.melritec.pro.shared.data.storage.getUseId
import com.pritezo.melritec.pro.shared.data.storage.queryAuthTokenTime
import com.pritezo.melritec.pro.shared.utils.isFakeUserId
import com.pritezo.melritec.pro.shared.utils.launchWithLog
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.pritezo.melritec.pro.shared.data.net.ApiService
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * The signed-in user's sport records, totals and goals. Records live in the database, which the
 * cloud's history pages fill; totals and goals are cached as typed strings and refreshed from the
 * cloud.
 */
@Singleton
class SportRepositoryImpl @Inject constructor(
    private val internalStorage: InternalStorage,
    private val appDatabase: AppDatabase,
    private val applicationScope: CoroutineScope,
    private val userStorageManager: UserStorageManager,
    private val apiService: ApiService,
    private val moshi: Moshi,
) : SportRepository {

    /**
     * The records of the database, which the cloud's pages fill; the demo user has no cloud.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun historyPager(userId: Long): Pager<Int, SportRecord> {
        // With no mediator, the pager never starts a refresh or append, so the history is only the
        // rows already stored.
        val remoteMediator = if (userId.isFakeUserId()) {
            null
        } else {
            SportHistoryRemoteMediator(userId, appDatabase, apiService, internalStorage, userStorageManager)
        }
        // Placeholders are off, so the list holds only loaded rows. The mediator reads this page
        // size for its cloud requests. The factory runs again for every new paging source, which
        // happens each time the current one is invalidated.
        return Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false), remoteMediator = remoteMediator) {
            SportHistoryPagingSource(userId, appDatabase)
        }
    }

    /**
     * The cached totals; each new collection also refreshes them from the cloud.
     */
    override fun flowTotal(): Flow<SportTotal> {
        // flatMapLatest drops the previous user's cache flow when the signed-in user changes, so
        // one user's totals never follow another's. With no user, a single default total is
        // emitted.
        return internalStorage.flowAuthedUserId.flatMapLatest { userId ->
            if (userId == null) {
                flowOf(SportTotal())
            } else {
                // onStart starts one refresh per collection, before the first cached value
                // arrives.
                appDatabase.stringTypedDao().flowSportTotalCache(userId)
                    .map { SportTotal(it.count, it.distance, it.calorie, it.step, it.duration) }
                    .onStart { refreshTotal(userId) }
            }
        }
    }

    private fun refreshTotal(userId: Long) {
        // Because the refresh runs in the application scope, it finishes even if the collector is
        // gone. A failed fetch leaves the old cache in place.
        applicationScope.launchWithLog {
            val total = apiService.sportGetTotal(userId).data
            // The fetched totals are stored clean (dirty 0), stamped with the time of this
            // successful fetch.
            appDatabase.stringTypedDao().setSportTotalCache(
                userId,
                SportTotalCache(
                    total.count, total.distance, total.calorie, total.step, total.duration,
                    dirty = 0, syncSuccessTime = System.currentTimeMillis()
                )
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun SportGoalCache?.goalList(): List<SportGoal> {
        // The cast assumes the cache holds SportGoal items. A missing cache or null goals gives an
        // empty list.
        return (this?.goals as List<SportGoal>?) ?: emptyList()
    }

    /**
     * The goal set for the sport type, or no goal. A cache that is missing or older than the
     * sign-in is synced from the cloud in the background (not for the demo user).
     */
    override fun flowGoal(sportType: Int): Flow<SportGoal> {
        return internalStorage.flowAuthedUserId.flatMapLatest { userId ->
            if (userId == null) {
                flowOf(SportGoal(sportType))
            } else {
                // The auth time is read once per user switch, not on each cache emission. The demo
                // user gets 0.
                val authTime = if (userId.isFakeUserId()) 0L else internalStorage.queryAuthTokenTime(userId)
                appDatabase.stringTypedDao().flowSportGoalCache(userId).map { cache ->
                    if (!userId.isFakeUserId() && (cache == null || cache.syncSuccessTime < authTime)) {
                        applicationScope.launchWithLog { syncGoals(userId, cache) }
                    }
                    // Only the first goal of the type counts; setGoal keeps at most one goal per
                    // type.
                    cache.goalList().firstOrNull { it.sportType == sportType } ?: SportGoal(sportType)
                }
            }
        }
    }

    /**
     * Takes the cloud's goals; goals changed on this phone (dirty) wait for their upload instead.
     */
    private suspend fun syncGoals(userId: Long, cache: SportGoalCache?) {
        // Returning here keeps an unsent local edit from being replaced by the cloud's older
        // goals.
        if (cache != null && cache.dirty != 0) return
        // A null cloud list is stored as no goals. The stored time then satisfies the stale check
        // in flowGoal.
        val goals = apiService.sportGetGoal(userId).data ?: emptyList()
        appDatabase.stringTypedDao().setSportGoalCache(userId, SportGoalCache(goals, 0, System.currentTimeMillis()))
    }

    /**
     * Replaces the goal of the sport type and sends all goals to the cloud; when that fails the
     * cache stays marked for the next sync.
     */
    override suspend fun setGoal(goal: SportGoal) {
        val userId = internalStorage.getUseId() ?: return
        val dao = appDatabase.stringTypedDao()
        // The old goal of the same type is removed and the new one appended. For example, goals
        // for types 1 and 2 plus a new type-2 goal become type 1, then the new type 2.
        val goals = dao.getSportGoalCache(userId).goalList().filter { it.sportType != goal.sportType } + goal
        // The cache stays dirty, with sync time 0, until uploadGoals succeeds.
        dao.setSportGoalCache(userId, SportGoalCache(goals, 1, 0L))
        // The whole list is uploaded, not just the changed goal.
        applicationScope.launchWithLog { uploadGoals(userId, goals) }
    }

    private suspend fun uploadGoals(userId: Long, goals: List<SportGoal>) {
        val type = Types.newParameterizedType(List::class.java, SportGoal::class.java)
        // The full list is sent as one JSON array. If the call throws, the next line is skipped
        // and the cache stays dirty for uploadData to retry.
        apiService.sportSyncGoal(userId, moshi.adapter<List<SportGoal>>(type).toJson(goals))
        appDatabase.stringTypedDao().setSportGoalCache(userId, SportGoalCache(goals, 0, System.currentTimeMillis()))
    }

    /**
     * The local record with its track, else the one kept in the cloud.
     */
    override suspend fun requestDetail(sportId: UUID): SportRecord {
        // The database lookups need a user, so having no signed-in user is an error rather than an
        // empty result.
        val userId = internalStorage.getUseId() ?: throw IllegalStateException("no signed-in user")
        val sportDao = appDatabase.sportDao()
        val record = sportDao.queryRecord(userId, sportId)
        val detail = sportDao.queryDetail(sportId)
        // A record paged from the cloud has its track there.
        if (record != null && detail != null) {
            return record.toModel(detail)
        }
        // The cloud's record is returned as received and not stored locally.
        return apiService.sportGetDetail(userId, sportId.toString()).data
    }

    /**
     * Uploads the records not yet sent, with their tracks, and the goals when they wait for it.
     */
    suspend fun uploadData(userId: Long) {
        try {
            // Each part has its own try, so a failed record upload does not stop the goals from
            // being sent.
            uploadRecords(userId)
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "upload records")
        }
        try {
            val cache = appDatabase.stringTypedDao().getSportGoalCache(userId)
            if (cache != null && cache.dirty != 0) {
                // Only a dirty cache is sent, so goals already in sync cost no request.
                uploadGoals(userId, cache.goalList())
            }
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "upload goals")
        }
    }

    suspend fun uploadRecords(userId: Long) {
        val sportDao = appDatabase.sportDao()
        val entities = sportDao.queryUnUploadRecords(userId)
        // Nothing to send means no request is made.
        if (entities.isEmpty()) return
        // Each record is sent together with its track from the detail table.
        val records = entities.map { it.toModel(sportDao.queryDetail(it.sportId)) }
        val type = Types.newParameterizedType(List::class.java, SportRecord::class.java)
        apiService.sportUpload(userId, moshi.adapter<List<SportRecord>>(type).toJson(records))
        // Only the ids read above are marked, so records saved after the query wait for the next
        // upload. If the upload throws, nothing is marked and everything is sent again next time.
        sportDao.updateUploaded(userId, entities.map { it.sportId })
    }

    suspend fun getNewDataCount(userId: Long): Int {
        return appDatabase.sportDao().queryUnUploadCount(userId)
    }

    suspend fun clearSportGpsId(userId: Long) {
        appDatabase.sportDao().clearGpsId(userId)
    }

    companion object {
        private const val TAG = "SportRepository"
        /**
         * This is also the size of each cloud history page, since the mediator reads it from the
         * pager's config.
         */
        private const val PAGE_SIZE = 20
    }
}
