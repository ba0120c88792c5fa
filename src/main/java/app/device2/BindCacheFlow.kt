/*
 * Runs one of two flow-forwarding branches chosen by mode, emitting into a collector that, like
 * value, must be assigned before run is called. Mode 0 treats value as a device state and forwards
 * a Bluetooth-driven flow only for a known but disconnected device. Any other mode treats value as
 * a user id and forwards that user's bind records.
 */
package app.device2

import app.core.AigcState
import app.flows.ManagerFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import java.util.concurrent.TimeUnit

class BindCacheFlow(
    private val manager: DeviceManagerImpl,
    private val mode: Int
) {
    var value: Any? = null
    /**
     * Being lateinit, calling run before assigning it throws UninitializedPropertyAccessException.
     */
    lateinit var collector: FlowCollector<Any?>

    suspend fun run(): Any {
        when (mode) {
            0 -> {
                val device = value as AigcState?
                if (device != null && !device.connected) {
                    val delayed = R4.b_2.b(
                        Me.i_2.e(
                            io.reactivex.rxjava3.core.Observable.just(0.toByte()),
                            manager.connector.bluetooth.stateObservable
                                .j(BtStateMapper)
                                .f(1000L, TimeUnit.MILLISECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation())
                        )
                    )
                    collector.emitAll(ManagerFlow(delayed, manager, 6))
                } else {
                    // This branch covers both a null device and one already connected, emitting a
                    // single false.
                    collector.emitAll(flowOf(false))
                }
                return Unit
            }

            else -> {
                val userId = value as Long?
                manager.pendingCheck.value = null
                // pendingCheck is cleared before the bind query starts, and a null id yields one
                // null emission.
                val flow: Flow<Any?> = if (userId == null) {
                    flowOf(null)
                } else {
                    manager.dataRepository.observeDeviceBinds(userId)
                }
                collector.emitAll(flow)
                return Unit
            }
        }
    }
}
