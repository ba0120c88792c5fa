/*
 * Loads realtime data once: the storage user flow is switched to a StringTypedQueryFlow query, the
 * first result is taken, and it is handed to updateRealtime.
 */
package app.ui.handlers

import app.sync.DataRepository2
import app.sync.StringTypedQueryFlow
import com.pritezo.melritec.pro.ui.HomePageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

class HomePageDataLoader2(private val fragment: HomePageFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            val dataRepository = fragment.dataRepository as DataRepository2
            val userAuthUserSession = dataRepository.storage.userFlow
            val queryFlow = StringTypedQueryFlow(null, dataRepository, 0)
            // Each new user emission restarts the query and drops the query for the previous user.
            val flow = userAuthUserSession.flatMapLatest(queryFlow)
            // first() suspends until a value arrives and then stops collecting, so this runs once
            // rather than following updates.
            val allRealtime = flow.first()
            updateRealtime(allRealtime)
        }
    }
}
