/*
 * Collects the user info query flow with a LoversSocketSync, so each emitted row triggers a sync
 * and socket URLs go to the collector passed to invoke.
 */
package dorroria

import com.pritezo.melritec.pro.shared.data.bean.lovers.LoversWSBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import repository.LoversRepositoryImpl

class  LoversSyncLambda (private val repository:LoversRepositoryImpl,
private val token: Ref.ObjectRef<LoversWSBean?>,
                         private val  userId: String?, private val appId: String?,
):suspend (FlowCollector<String>) -> Unit{
    override suspend fun invoke(it: FlowCollector<String>) {
        repository.userInfoRepository.queryUserInfo().collect(LoversSocketSync(token,userId,repository,appId,it))
    }
}
