package app.sync

import app.sync.SyncHolder

/**
 * 通过持有者的数据库访问对象查询数据
 * @param holder 持有数据库与查询参数的对象
 */
class ServiceCallLambda(
    private val holder: SyncHolder
){

    /**
     * 执行异步查询
     */
    suspend operator fun invoke() = holder.database.recordDao().query(holder.label)
}
