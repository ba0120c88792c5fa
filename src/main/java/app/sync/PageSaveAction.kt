/*
 * Saves one fetched page of sport records for the holder's user. On refresh it first stores the
 * auth time as the sync time and runs DatabaseTask, then saves the next page key, then writes the
 * items with UpdateByIdTask.
 */
package app.sync

import androidx.paging.LoadType
import app.data.dao.DatabaseTask
import app.data.dao.UpdateByIdTask
import app.download.CoroutineUtils
import app.util.DbUtil
import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl

class PageSaveAction constructor(
    private val loadType: LoadType,
    private val mediator: SyncHolder,
    private val items: ArrayList<*>?,
    private val page: Int
){

    suspend fun run(): Unit? {
        val mediator = mediator
        val userId = mediator.userId
        val database = mediator.database

        if (loadType == LoadType.REFRESH) {
            val authTime = DbUtil.getAuthTime(mediator.authTimeSource, userId)
            mediator.uploadRetryPolicy.setSyncTime(mediator.userId, 6, authTime)
            val sportRecordDao = database.sportRecordDao()
            CoroutineUtils.performTransaction(sportRecordDao.db as AppDatabase_Impl, DatabaseTask(sportRecordDao, userId, 0))
        }

        // Null or empty items store a null key, which ends paging; page 2 with items stores 3.
        val key = if (items.isNullOrEmpty()) {
            null
        } else {
            page + 1
        }
        database.syncPageDao().setNextPage(userId, key)

        // Null items return null; an empty list still reaches the write task.
        if (items == null) {
            return null
        }
        val sportRecordDao = database.sportRecordDao()
        CoroutineUtils.performTransaction(sportRecordDao.db as AppDatabase_Impl, UpdateByIdTask(1, sportRecordDao, items))
        return Unit
    }
}
