/*
 * Runs the app's startup work once the policy has been agreed, as the collector for
 * StartupSyncJob's filtered flag flow. Each emit marks the application initialized, then on the
 * main thread initializes GameSDKManager and fetches two singletons from the Hilt component. It
 * then starts the map setup and the Umeng pre-init, launches an UmengInitAction collection and
 * initializes AppJsKit.
 */
package app.di

import app.jsbridge.AppJsKit
import com.pritezo.melritec.pro.DaggerMyApplication_HiltComponents_SingletonC
import com.pritezo.melritec.pro.GameSDKManager
import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class StartupCollector(
    val application: MyApplication,
    val scope: CoroutineScope,
) : FlowCollector<Boolean> {
    /**
     * value is never read, since upstream only true gets through, but a later false-then-true
     * change emits again and reruns all of this, including another launch.
     */
    override suspend fun emit(value: Boolean) {
        // Set first, so an fcSDK built after this point gets a gn flag that can be true.
        application.initialized = true
        withContext(Dispatchers.Main) {
            GameSDKManager.init(application)
            (application.generatedComponent() as DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl).coreMonitorProvider.get()
            (application.generatedComponent() as DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl).workRepositoryProvider.get()
        }
        MyApplication.initBaiduMap(application)
        UMConfigure.preInit(
            application,
            "YOUR_UMENG_APP_KEY",
            "fitcloudpro",
        )
        (application.applicationScope.get() as CoroutineScope).launch {
            // This collection runs in applicationScope rather than the scope passed in, and it
            // hands every policy value, not only true ones, to UmengInitAction.
            val repository = application.getPublicStorage().get() as PublicStorage
            val data = repository.flowPolicyAgreed()
            data.collect(UmengInitAction(application, 0))
        }
        AppJsKit.initialize(application)
        // Runs in the caller's scope, so cancelling that scope stops it.
        // WAITS: the step launched here (R8 name errorResult(application)) is not identified yet.
        // scope.launch {
        //     errorResult(application)
        // }
    }
}
