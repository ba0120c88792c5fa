/*
 * Forwards one of four repository-backed results to a preassigned collector, with mode selecting
 * how dependency, extra and value are cast and used. Mode 0 serves a device shell URL from cache
 * or a fetch, and mode 1 streams a user's friend state while chaining refresh jobs. Mode 2 emits a
 * single combined value, and any other mode forwards a reminder config flow. Each branch returns
 * Unit once forwarding ends.
 */
package app.device2

import app.core.DeviceFeatures
import entity.DeviceShellEntity
import timber.log.Timber
import app.core.ShellRepository
import app.core.UserIdUtils
import app.data.dao.FetcherReceiver
import friend.FriendRepository
import app.reminder2.ReminderRepository
import app.data.dao.RemoteEventState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class ShellEmitter(
    private val mode: Int,
    private val dependency: Any?,
    private val extra: Any?,
    private val value: Any?
) {
    lateinit var collector: FlowCollector<Any?>

    suspend fun emit(): Any {
        when (mode) {
            0 -> {
                val repo = dependency as ShellRepository
                val entity = value as DeviceShellEntity?
                val logger = Timber.Forest
                logger.setTag("ShellRepository")
                logger.log("Device shell emit:%s", entity)
                val shellFlow: Flow<Any?>
                // A cached shell younger than 15 days is reused
                if (entity != null && (System.currentTimeMillis() - entity.time).let {
                        it >= 0L && it < 1296000001L
                    }) {
                    shellFlow = flowOf(entity.url)
                } else {
                    // The fetch runs lazily, only when emitAll collects this flow.
                    val features = extra as DeviceFeatures?
                    shellFlow = flow { emit(repo.fetchShellUrl(entity, features)) }
                }
                collector.emitAll(shellFlow)
                return Unit
            }

            1 -> {
                val friendRepo = dependency as FriendRepository
                val userId = value as Long?
                val flow: Flow<Any?>
                if (userId == null || UserIdUtils.isInvalid(userId)) {
                    flow = flowOf(0)
                } else {
                    var refreshJob: Job? = null
                    // Each upstream emission passes the previous job to refresh and keeps the
                    // returned one, and onCompletion cancels only the last job kept. An upstream
                    // failure is replaced by a single 0, the same value emitted for a null or
                    // invalid id.
                    flow = friendRepo.userStateStore.flowFor(userId)
                        .onEach { refreshJob = friendRepo.refresh(userId, refreshJob) }
                        .catch { emit(0) }
                        .onCompletion { refreshJob?.cancel() }
                }
                collector.emitAll(flow)
                return Unit
            }

            2 -> {
                val info = value as m2.Y
                val snapshot = info.a
                val fetcher = dependency as m2.j0_2
                val accessor = extra as m2.g1_2?
                val events = if (accessor == null) {
                    snapshot.m
                } else {
                    val eventState = RemoteEventState(20)
                    m2.D_2.e(m2.p_2(info.c, m2.i0_2(accessor, snapshot, eventState, null), null))
                }
                // Unlike the other modes, this branch emits exactly one value directly rather than
                // forwarding a flow.
                collector.emit(m2.H0(events, FetcherReceiver(fetcher, info.a, fetcher.d)))
                return Unit
            }

            else -> {
                val reminderRepo = dependency as ReminderRepository
                val id = value as Int?
                val flow: Flow<Any?> = if (id == null) {
                    flowOf(null)
                } else {
                    // extra must be a non-null Long whenever id is non-null, or the cast throws.
                    reminderRepo.observeConfig(id, extra as Long)
                }
                collector.emitAll(flow)
                return Unit
            }
        }
    }
}
