/*
 * Runs one device sync from the sync manager's current value. When its settings are enabled and
 * the time is in the morning window, it first launches a packet that takes the device out of
 * sleep. It then streams a BLE task, signals the start, passes each item to the sync2 coroutine
 * and collects the results.
 */
package app.device2

import app.connector.BleTaskSupplier
import app.chat.ChatCall
import app.data.callables.ObservableOperator
import app.download.CoroutineUtils
import app.sync2.SyncDataCoroutine as SyncDataFlowCoroutine
import app.util.helpers.HelperUtils
import timber.log.Timber
import app.core.ExecutionContexts
import fc.operation.SingleFcOperation
import app.fc.packet.Packet
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SyncDataCoroutine(
    private val nameInPackage: DeviceManagerImpl,
    private val syncParam: Long
) {
    suspend fun run() {
        val redondo = nameInPackage.syncManager.value
        val insideViewport = IntArray(0)
        if (redondo.settings.getEnabled()) {
            val start = Calendar.getInstance()
            // This is minutes since midnight, so 09:30 gives 9*60+30 = 570, which lies in
            // 240..720. Both ends are inclusive, so 12:00 (720) still counts.
            val firstInQueue = start[Calendar.HOUR_OF_DAY] * 60 + start.get(Calendar.MINUTE)
            // Between 04:00 and 12:00 the device is told to leave sleep mode
            if (firstInQueue in 240..720) {
                Timber.Forest.tag("Fc#Sync")
                Timber.Forest.i("syncData exit sleep")
                val tabUi = redondo.connector
                val disposingChild = SingleFcOperation(
                    Packet(
                    2, 0x39, null), ExecutionContexts.DEFAULT
                )
                val last = tabUi.buildSync(disposingChild)
                val getCurrent = ChatCall(last)
                // The packet is launched rather than awaited, so the main sync below does not wait
                // for the sleep-exit packet.
                HelperUtils.launchInScope(getCurrent)
            }
        }
        val jankyString = BleTaskSupplier(6, redondo, insideViewport)
        val collectorFlow = CoroutineUtils.toFlow(ObservableOperator(5, jankyString))
        val current = collectorFlow.onStart { DeviceStartSyncCoroutine(nameInPackage).run() }
        // Each emitted item goes to the sync2 coroutine with the same syncParam, in emission
        // order.
        val syncedFlow = current.onEach { SyncDataFlowCoroutine(nameInPackage, syncParam).run(it) }
        // Upstream exceptions go to SuspendErrorHandler, and the finish log runs only if collect
        // returns normally.
        val lockOfLayout = syncedFlow.catch(SuspendErrorHandler(3, null, 1) as suspend FlowCollector<*>.(Throwable) -> Unit)
        lockOfLayout.collect(
            PoiSearchFragment(nameInPackage, 4)
        )
        Timber.Forest.tag("DeviceManager")
        Timber.Forest.i("syncData finish")
    }
}
