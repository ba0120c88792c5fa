/*
 * Waits for the stored policy-agreement flag to become true, then passes it to an UmengInitAction
 * built with 1.
 */
package app.di

import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

class ConfigSyncJob(private val application: MyApplication) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = application.getPublicStorage().get() as PublicStorage
        val data = repository.flowPolicyAgreed()
        val action = UmengInitAction(application, 1)
        // With distinctUntilChanged, a run of true values triggers the action once, and a later
        // false then true triggers it again.
        data.distinctUntilChanged().filter { it }.collect(action)
    }
}
