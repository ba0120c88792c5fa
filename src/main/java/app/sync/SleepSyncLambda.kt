/*
 * Syncs sleep records for one start time under sync-manager key 2. When the stored value equals
 * the auth time from DbUtil, the call returns without touching the network. Otherwise, the remote
 * sleep list is requested, with the range formatted by formatDate where the oxygen and pressure
 * syncs use formatDateTime. Non-null data is passed with the sleep DAO to RecordWriteFunction, and
 * the auth time is saved under key 2 afterwards. Exceptions are logged, not rethrown.
 */
package app.sync

import app.data.dao.RecordWriteFunction
import app.download.CoroutineUtils
import timber.log.Timber
import converter.DateConverter
import app.util.DbUtil
import java.util.Date

/**
 * 睡眠的同步
 *
 * @param repository 数据仓库实例，用于访问数据源和同步管理器。
 * @param startMillis 开始时间的时间戳（毫秒）。
 * @param startStamp 对应开始时间的日期。
 * @param endStamp 对应结束时间的日期。
 */
class SleepSyncLambda(
    private val repository: DataRepository2,
    private val startMillis : Long,
    private val startStamp: Date,
    private val endStamp: Date
) {
    /**
     * 执行睡眠数据的同步操作。
     *
     * 此函数是挂起函数，适用于调用需要异步执行同步操作的场景。它通过比较本地记录的更新时间与授权时间来决定是否需要同步睡眠数据。
     * 如果两者不一致，说明需要同步，函数将调取远程服务获取指定日期范围内的睡眠数据，并写入本地数据库。
     * 同时，更新同步管理器中的时间戳记录，以确保数据同步的状态得到一致性更新。
     */
    suspend operator fun invoke() {
        val logger = Timber.Forest //获取日志
        try {
            val syncManager = repository.syncManager //获取同步管理
            // Key 2 is shared with setUpdateCondition below, and the two uses must agree for the
            // early return to work.
            val curTime = syncManager.setIntValue(startMillis, 2)//获取本地记录的更新时间
            val remoteTime = DbUtil.getAuthTime(repository.userSession, startMillis)//获取授权时间
            logger.tag("DataRepository")
            logger.debug("sleep updateTime:%d authTime:%d",curTime, remoteTime)

            if (curTime == remoteTime) {  //如果时间相同，表示已经是最新数据
                return
            }

            //通过远程接口获取睡眠数据，存入本地数据库
            val response = repository.remoteService.getSleepList(
                startMillis,
                DateConverter.formatDate(startStamp),
                DateConverter.formatDate(endStamp),
                false
            )

            /** 将数据存入数据库 */
            response.data?.also {
                repository.database.sleepDao().apply {
                    CoroutineUtils.execute(dbDispatcher, RecordWriteFunction(this, startMillis, it, 14))
                }
            }
            // This is skipped when anything above throws, so the next call compares against the
            // old value and syncs again.
            syncManager.setUpdateCondition(startMillis, 2, remoteTime) //更新同步管理器中的时间戳记录，以确保数据同步的状态得到一致性更新。
        } catch (e : Exception) {
            logger.error(e)
        }
    }
}
