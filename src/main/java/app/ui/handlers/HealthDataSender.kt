/*
 * Loads the stored health analysis rows for one analysis type and the service's user, wraps them
 * in a JsHandleDataBean, and sends them to the web page through AppJsKit after a one-second pause.
 * QueryExecutor runs the query on the DAO's database, so send must be called from a coroutine and
 * suspends until the rows arrive.
 */
package app.ui.handlers

import app.data.dao.HealthAnalysisQueryCallable
import app.jsbridge.AppJsKit
import app.sync.HealthAiService
import com.pritezo.melritec.pro.shared.data.bean.JsHandleDataBean
import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl
import com.pritezo.melritec.pro.shared.utils.JsHandleAction
import com.pritezo.melritec.pro.ui.WebViewFragment
import helpers.DateColumnBinder
import androidx.room.RoomSQLiteQuery
import app.flow.QueryExecutor
import kotlinx.coroutines.delay

 class HealthDataSender(
    private val fragment: WebViewFragment,
    private val type: Int

) {

    suspend fun send() {
        // --- 1. 准备数据 ---
        val sourceImpl = fragment.healthAnalysisRepository as HealthAiService
        val userId = sourceImpl.userId

        val dao = sourceImpl.healthAnalysisDao

        // The query is acquired with two argument slots: slot 1 takes the type here, and slot 2
        // takes the userId through DateColumnBinder.
        val query = RoomSQLiteQuery.acquire(
            2, "SELECT * FROM HealthAnalysisEntity WHERE analysisType = ? AND userId = ?"
        )
        query.bindInt(1, type)

        // 协程挂起，等待异步数据库查询结果；第 2 个参数绑定 userId
        val queryResult = QueryExecutor.execute(
            dao.db as AppDatabase_Impl,
            DateColumnBinder.bind(query, 2, userId),
            HealthAnalysisQueryCallable(dao, query, 0)
        )

        // --- 2. 组装消息 ---
        val messageType = if (type == 34) {
            JsHandleAction.HEALTH_ANALYSIS_HISTORY
        } else {
            JsHandleAction.HEALTH_SUGGEST_HISTORY
        }

        val data = JsHandleDataBean(messageType, queryResult)

        // 挂起延迟
        delay(1000L)

        // --- 3. 消息发送 ---
        val appJsKit = AppJsKit.instance

        appJsKit.sendHandleData(data)
    }

}
