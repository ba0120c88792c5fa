/*
 * Syncs oxygen records for one start time. invoke compares the value the sync manager returns for
 * key 4 with the auth time from DbUtil. Only when the two differ does it request the list for the
 * start-to-end range from the remote service. Non-null data is written through RecordWriteFunction
 * on the oxygen DAO, and the auth time is then stored under the same key, so a repeated call
 * returns early. Any exception is logged and swallowed.
 */
package app.sync

import app.data.dao.RecordWriteFunction
import app.download.CoroutineUtils
import timber.log.Timber
import converter.DateConverter
import app.util.DbUtil
import java.util.Date

/**
 * 血氧的同步
 *
 * @param repository 数据仓库实例，用于访问数据源和同步管理器。
 * @param startMillis 开始时间的时间戳（毫秒）。
 * @param startStamp 对应开始时间的日期。
 * @param endStamp 对应结束时间的日期。
 */
class OxygenSyncLambda(
    private val repository: DataRepository2,
    private val startMillis: Long,
    private val startStamp: Date,
    private val endStamp: Date
) {
    /**
     * 执行血氧数据的同步操作。
     *
     * 此函数是挂起函数，适用于调用需要异步执行同步操作的场景。它通过比较本地记录的更新时间与授权时间来决定是否需要同步血氧数据。
     * 如果两者不一致，说明需要同步，函数将调取远程服务获取指定日期范围内的血氧数据，并写入本地数据库。
     * 同时，更新同步管理器中的时间戳记录，以确保数据同步的状态得到一致性更新。
     */
    suspend operator fun invoke() {
        val logger = Timber.Forest //获取日志
        try {
            val syncManager = repository.syncManager //获取同步管理
            val curTime = syncManager.setIntValue(startMillis, 4)//获取本地记录的更新时间
            val remoteTime = DbUtil.getAuthTime(repository.userSession, startMillis)//获取授权时间
            logger.tag("DataRepository")
            logger.debug("oxygen updateTime:%d authTime:%d",curTime, remoteTime)

            if (curTime == remoteTime) {  //如果时间相同，表示已经是最新数据
                return
            }
            //通过远程接口获取血氧数据，存入本地数据库
            val response = repository.remoteService.getOxygenList(
                startMillis,
                DateConverter.formatDateTime(startStamp),
                DateConverter.formatDateTime(endStamp),
                false
            )

            /** 将数据存入数据库 */
            response.data?.also {
                repository.database.oxygenDao().apply {
                    CoroutineUtils.execute(dbDispatcher, RecordWriteFunction(this, startMillis, it, 9))
                }
            }
            // This runs even when response.data is null, so an empty reply still counts as synced.
            // A throw before this line skips it, so the stored value is unchanged and the next
            // call tries again.
            syncManager.setUpdateCondition(startMillis, 4, remoteTime) //更新同步管理器中的时间戳记录，以确保数据同步的状态得到一致性更新。
        } catch (e : Exception) {
            logger.error(e)
        }
    }
}
