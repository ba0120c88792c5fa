/*
 * Runs a task whose behaviour depends on its integer key. Key 0 serves the alarm screen: execute
 * does nothing, and reset, retry and isReady manage the AlarmViewModel sync flags and the task
 * state. Any other key serves the contacts screen. There execute packs the requested contacts into
 * byte packets and sends them as one batch through the contacts setter. It waits first if the
 * setter's next allowed send time is still ahead. The exposed state is a read-only view of a
 * private mutable flow that starts Uninitialized.
 */
package app.alarm

import android.text.TextUtils
import app.analytics.AnalyticsTracker
import app.flow.StateViewModel
import timber.log.Timber
import fc.operation.BatchFcOperation
import app.packet.Packet
import app.result.ContactsCall
import async.Fail
import async.Loading
import com.airbnb.mvrx.Uninitialized
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel
import com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel
import compat.Completables
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx3.await
import rx.CompletableWrapper
import util.FlagUtils

class ContactsSyncTask(
    private val viewModel: StateViewModel<*>,
    scope: CoroutineScope,
    private val key: Int,
) : AnalyticsTracker() {

    /**
     * The scope and state fields come from AnalyticsTracker and must be set here before any
     * execute, reset or retry runs.
     */
    init {
        this.scope = scope
        mutableState = MutableStateFlow(Uninitialized)
        state = mutableState.asStateFlow()
    }

    override suspend fun execute() {
        when (key) {
            // The alarm task has no work here; alarm loading is started through retry instead.
            0 -> return
            else -> {
                val contactsViewModel = viewModel as ContactsViewModel
                val settingsFeature = contactsViewModel.deviceManager.connector.settingsFeature
                val list = contactsViewModel.state.value.requestContacts()
                val contactsSetter = settingsFeature.core.contactsSetter
                val completable: Completable
                // When this feature flag is set, no packets are built and the fallback completable
                // is awaited instead.
                if (FlagUtils.isSet(contactsSetter.config.features, 271)) {
                    completable = Completables.fallback()
                } else {
                    // 生成请求包
                    val packets = ArrayList<ByteArray>(2)
                    // Byte 0 of each packet is kept for the total contact count, which is filled
                    // in after all entries are packed; entries therefore start at offset 1.
                    val buffer = ByteArray(277)
                    var count: Byte = 0
                    if (list != null) {
                        var offset = 1
                        for (index in 0 until list.size) {
                            val item = list[index]
                            val name = item.name
                            val number = item.number
                            // Contacts with an empty name or number are logged and skipped, but
                            // they do not advance count.
                            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(number)) {
                                // Parentheses are removed from the number, and the number and name
                                // are cut to at most 20 and 32 bytes.
                                val numberBytes = number.replace("(", "").replace(")", "")
                                    .toByteArray(Charset.defaultCharset())
                                val numberLength = Math.min(numberBytes.size, 20)
                                val nameBytes = name.toByteArray(Charset.defaultCharset())
                                val nameLength = Math.min(nameBytes.size, 32)
                                // 超出单包长度，先保存当前包
                                if (offset + 3 + nameLength + numberLength >= 277) {
                                    val packet = ByteArray(offset)
                                    System.arraycopy(buffer, 0, packet, 0, offset)
                                    packets.add(packet)
                                    offset = 1
                                }
                                // Entry layout: index, number length, number bytes, name length,
                                // name bytes. With "Amy" and "555-1234" at offset 1, the number
                                // fills 3..10, the name length sits at 11, the name fills 12..14,
                                // and offset ends at 15.
                                buffer[offset] = count
                                buffer[offset + 1] = numberLength.toByte()
                                offset += 2
                                System.arraycopy(numberBytes, 0, buffer, offset, numberLength)
                                offset += numberLength
                                buffer[offset] = nameLength.toByte()
                                offset++
                                System.arraycopy(nameBytes, 0, buffer, offset, nameLength)
                                offset += nameLength
                                count++
                            } else {
                                Timber.Forest.w("WristbandContacts format error, name=%s ,number =%s", name, number)
                            }
                            // The last packet is flushed on the final index even if that contact
                            // was skipped, so a list of only invalid contacts still yields one
                            // packet holding just its count byte.
                            if (index == list.size - 1) {
                                val packet = ByteArray(offset)
                                System.arraycopy(buffer, 0, packet, 0, offset)
                                packets.add(packet)
                            }
                        }
                    }
                    val operations = ArrayList<Packet>(2)
                    // A null or empty list produces no packets, so a single one-byte zero payload
                    // is sent instead.
                    if (packets.size <= 0) {
                        operations.add(Packet(2, 84, ByteArray(1)))
                    } else {
                        for (packet in packets) {
                            // 第一个字节为联系人总数
                            packet[0] = count
                            operations.add(Packet(2, 84, packet))
                        }
                    }
                    val batch = BatchFcOperation(operations)
                    val observable = contactsSetter.sender.send(batch)
                    val sendCompletable = Completable.fromObservable(observable)
                    // The wait is capped at 2000 ms; a zero or negative result means the send time
                    // has already passed and the batch goes out at once.
                    var delay = contactsSetter.nextSendTime - System.currentTimeMillis()
                    if (delay > 2000L) {
                        delay = 2000L
                    }
                    Timber.Forest.d("setContacts delay:$delay")
                    completable = (if (delay > 0L) {
                        Completable.timer(delay, TimeUnit.MILLISECONDS, Schedulers.computation())
                            .andThen(sendCompletable)
                    } else {
                        sendCompletable
                    }).doOnComplete(ContactsCall(0, contactsSetter, list))
                }
                // Suspends until the chosen completable finishes and propagates its error.
                CompletableWrapper(6, completable).await()
            }
        }
    }

    /**
     * Resetting the alarm task cancels any running sync job and clears both sync flags before
     * returning the state to Uninitialized.
     */
    override fun reset() {
        when (key) {
            0 -> {
                val alarmViewModel = viewModel as AlarmViewModel
                alarmViewModel.syncJob?.cancel(null)
                alarmViewModel.syncPending = false
                alarmViewModel.syncRunning = false
                mutableState.value = Uninitialized
            }
            else -> super.reset()
        }
    }

    override fun isReady(): Boolean {
        return when (key) {
            // The alarm task counts as ready only while it is neither loading nor failed.
            0 -> mutableState.value !is Loading<*> && mutableState.value !is Fail<*>
            else -> super.isReady()
        }
    }

    /**
     * Unlike reset, this marks the state Loading and reloads alarms after cancelling the pending
     * sync.
     */
    override fun retry() {
        when (key) {
            0 -> {
                val alarmViewModel = viewModel as AlarmViewModel
                alarmViewModel.syncJob?.cancel(null)
                alarmViewModel.syncPending = false
                alarmViewModel.syncRunning = false
                mutableState.value = Loading(null)
                alarmViewModel.loadAlarms()
            }
            else -> super.retry()
        }
    }
}
