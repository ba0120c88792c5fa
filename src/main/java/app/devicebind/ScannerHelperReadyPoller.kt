/*
 * Emits the current permission state and finishes at once if it is granted. Otherwise it checks
 * once a second and emits true when permission arrives.
 */
package app.devicebind

import app.disclosure.PermissionHelper
import com.pritezo.melritec.pro.ui.device.bind.ScannerHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class ScannerHelperReadyPoller(private val helper: ScannerHelper) {
    suspend operator fun invoke(flowCollector: FlowCollector<Boolean>) {
        val granted = PermissionHelper.isGranted(helper.context)
        flowCollector.emit(granted)
        if (granted) return
        // Poll until the permission is granted or the collecting job is no longer active
        while (true) {
            val job = coroutineContext[Job]
            if ((job != null && !job.isActive) || PermissionHelper.isGranted(helper.context)) {
                // Waits half a second after the permission turns up before the final emission.
                delay(500L)
                break
            }
            delay(1000L)
        }
        // When permission started out missing, collectors see false first and then this true.
        flowCollector.emit(true)
    }
}
