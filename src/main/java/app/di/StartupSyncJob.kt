/*
 * Starts the app's startup work once the user agrees to the policy. It reads the policy-agreement
 * flow from PublicStorage and feeds it to a StartupCollector given this job's scope.
 */
package app.di

import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

class StartupSyncJob(private val application: MyApplication) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = application.getPublicStorage().get() as PublicStorage
        // invoke stays suspended in the collect below for as long as this flow keeps being
        // collected.
        val data = repository.flowPolicyAgreed()
        val collector = StartupCollector(application, scope)
        // Only an agreed policy reaches StartupCollector, once per agreement.
        data.distinctUntilChanged().filter { it }.collect(collector)
    }
}
