/*
 * Implements a Flow whose collect behaviour depends on firstFlag. Most cases cast source to a Flow
 * and collect it through a callback built from the downstream collector and target. Case 3 instead
 * combines an array of flows with a three-argument transform. Because source and target are
 * untyped, each case's casts must match what the caller passed, or collect throws
 * ClassCastException. The file-level suppressions allow these unchecked casts and give access to
 * the internal AbortFlowException and its owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.data.fetch

import app.ui.handlers.ChatStateCallback
import app.sport.SportHistoryPagerFunction
import app.device2.DeviceManagerImpl
import app.device2.SettingsFlowAdapter
import app.upgrade.VersionRepository
import app.sport.SportRecordLoader
import app.data.dao.MenstruationDao
import com.pritezo.melritec.pro.ui.data.SleepFragment
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomDfuViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.internal.AbortFlowException
import m2.j1_2

class MultiSourceFlow(
    private val source: Any,
    private val target: Any?,
    private val firstFlag: Int
) : Flow<Any?> {

    /**
     * Selects case 3. The transform reads values[0] through values[2], so the array needs at least
     * three flows, or that indexing throws.
     */
    constructor(flows: Array<Flow<Any?>>, transform: suspend (Any?, Any?, Any?) -> Any?) : this(flows, transform, 3)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (firstFlag) {
            // In case 0 the target must be a SleepFragment; SleepDataLoader builds it this way
            // around the date monitor flow.
            0 -> (source as Flow<Any?>).collect(ChatStateCallback(3, collector, target as SleepFragment))
            1 -> {
                // The callback is kept in a local so the catch can compare the abort's owner with
                // this exact instance. Unlike the other cases, target comes before collector here.
                val callback = ChatStateCallback(6, target as m2.h_2, collector)
                try {
                    (source as Flow<Any?>).collect(callback)
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this collector ends the collection quietly
                    if (e.owner !== callback) throw e
                }
            }
            2 -> (source as Flow<Any?>).collect(ChatStateCallback(7, collector, target as SportHistoryPagerFunction))
            3 -> {
                // Here source is an Array of flows; combine emits nothing until every flow has
                // emitted once, then emits again on each new value from any of them.
                val transform = target as suspend (Any?, Any?, Any?) -> Any?
                combine(*(source as Array<Flow<Any?>>)) { values ->
                    transform(values[0], values[1], values[2])
                }.collect(collector)
            }
            4 -> (source as Flow<Any?>).collect(ChatStateCallback(12, collector, target as MenstruationDao))
            5 -> (source as Flow<Any?>).collect(ChatStateCallback(13, collector, target as DialCustomDfuViewModel))
            // Cases 6 and 7 both wrap a DeviceManagerImpl target and differ only in the adapter's
            // last argument, 0 or 1.
            6 -> (source as Flow<Any?>).collect(SettingsFlowAdapter(collector, target as DeviceManagerImpl, 0))
            7 -> (source as Flow<Any?>).collect(SettingsFlowAdapter(collector, target as DeviceManagerImpl, 1))
            8 -> (source as Flow<Any?>).collect(ChatStateCallback(14, collector, target as VersionRepository))
            // Any firstFlag outside 0 to 9, negatives included, falls to the else branch, which
            // requires a j1_2 target.
            9 -> (source as Flow<Any?>).collect(ChatStateCallback(17, collector, target as SportRecordLoader))
            else -> (source as Flow<Any?>).collect(ChatStateCallback(18, collector, target as j1_2))
        }
    }
}
