/*
 * Emits the repository's loaded user info, possibly null, once to whichever flow collector invokes
 * this suspend function.
 */
package dorroria

import com.pritezo.melritec.pro.shared.data.bean.lovers.LoversBean
import kotlinx.coroutines.flow.FlowCollector
import repository.LoversRepositoryImpl

class  LoversRequestLambda(private val repository:LoversRepositoryImpl) :suspend (FlowCollector<LoversBean?>) -> Unit{
override suspend fun invoke(p1: FlowCollector<LoversBean?>) {
    p1.emit(repository.userInfoRepository.loadUserInfo())
}
}
