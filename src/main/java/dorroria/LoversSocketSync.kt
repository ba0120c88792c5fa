/*
 * Collects summary rows, and for each row fetches a socket config and stores it in the shared
 * reference. It hands the config's tokens to the auth manager and its socket URL to the sender,
 * then loads lovers and applies or clears the bind state. Any exception is printed and swallowed,
 * so a failed row does not end the collection.
 */
package dorroria

import com.pritezo.melritec.pro.shared.data.bean.lovers.LoversWSBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import repository.LoversRepositoryImpl
import userinfo.SummaryRowB

class LoversSocketSync(
    private val token: Ref.ObjectRef<LoversWSBean?>,
    private val userId: String?,
    private val repository: LoversRepositoryImpl,
    private val appId: String?,
    private val sender:FlowCollector<String>
) : FlowCollector<SummaryRowB> {
    suspend fun syncLovers(it: SummaryRowB) {
        try {
            // A null userId, appId or row token skips the request and leaves the config null.
            val p = if (userId == null || appId == null || it.token == null) null else {
                repository.api.getLoversSocketConfig(userId = userId, appId = appId, token=it.token!!)
                    .data
            }
            token.element = p
            val logger = Timber.Forest
            logger.tag("LoversRepositoryImpl")
            logger.d("socketConfig token =  ${if (token.element == null) "null" else "<hidden>"}")
            repository.authManager.setHttpToken(
                token.element?.apiToken
            )
            token.element?.socketToken?.let {
                repository.authManager.setSocketToken(it)
            }

            token.element?.let {
                sender.emit(it.socketUrl)
            }
            val loversBean = if (token.element == null) null else {
                repository.api.getMyLovers(token.element!!.apiToken).data
            }
            // Only bind == 1 counts as bound; a missing config, a null result or any other value
            // clears lover state.
            if (loversBean?.bind == 1) {
                // 通知修改
                repository.deviceManager.refreshBindState()
                // 更新
                repository.userInfoRepository.updateLoverInfo(loversBean)
            } else {
                repository.clearLoverState()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun emit(value: SummaryRowB) {
        syncLovers(value)
    }

}
