/*
 * Runs one file transfer to the watch at a time and publishes it as two streams: the progress in
 * percent and a one-off outcome. startDfu launches the transfer in the application scope and keeps
 * its Job, so isRunning and the guard against a second start both read that Job. transfer gets the
 * connector's DFU manager, copies its Rx progress into the progress state and awaits the upgrade.
 * observe lets a dialog follow both streams while it is started.
 */
package com.pritezo.melritec.pro.ui.device.dial

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import app.device2.DeviceManager
import app.device2.DeviceManagerImpl
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.melritec.pro.shared.di.ApplicationScope
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncEvent
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * Sends a file (a dial, a game, a sport packet) to the connected watch through the connector's
 * DFU manager. Kept by the push graph so the push dialogs share it; the transfer itself runs in
 * the application scope, so it goes on when a dialog is closed.
 */
@HiltViewModel
class DfuViewModel @Inject constructor(
    val deviceManager: DeviceManager,
    @ApplicationScope private val applicationScope: CoroutineScope,
) : ViewModel() {

    private val _flowProgress = MutableStateFlow<Int?>(null)

    /** The running transfer's progress in percent; null while no transfer runs. */
    val flowProgress: StateFlow<Int?> = _flowProgress.asStateFlow()

    private val _flowEvent = MutableSharedFlow<AsyncEvent<Unit>>()

    /** The outcome of each transfer, once: success, or the failure. */
    val flowEvent: SharedFlow<AsyncEvent<Unit>> = _flowEvent.asSharedFlow()

    private var job: Job? = null

    fun isRunning(): Boolean {
        return job?.isActive == true
    }

    /**
     * Sends the file at [uri] as an upgrade of type [dfuType] (3: a dial) into the dial space of
     * [binFlag]. Does nothing while a transfer runs.
     */
    fun startDfu(dfuType: Int, uri: Uri, binFlag: Byte = 0) {
        if (isRunning()) {
            return
        }
        // Set before launching, so observers switch from null (idle) to 0% at once.
        _flowProgress.value = 0
        job = applicationScope.launch {
            val event: AsyncEvent<Unit> = try {
                transfer(dfuType, uri, binFlag)
                AsyncEvent.OnSuccess(Unit)
            } catch (e: CancellationException) {
                _flowProgress.value = null
                throw e
            } catch (e: Exception) {
                Timber.w(e)
                AsyncEvent.OnFail(e)
            }
            // Progress is cleared before the outcome is sent, on success and failure alike.
            _flowProgress.value = null
            // The shared flow has no replay, so the outcome reaches only the collectors subscribed
            // at this moment; emit waits until each of them has taken it.
            _flowEvent.emit(event)
        }
    }

    /**
     * Follows the transfer for a push dialog while [lifecycle] is started: each progress (null
     * while none runs) to [onProgress], a success to [onSuccess], a failure to [onFail].
     */
    fun observe(lifecycle: Lifecycle, onProgress: (Int?) -> Unit, onSuccess: () -> Unit, onFail: (Throwable) -> Unit) {
        lifecycle.launchRepeatOnStarted {
            // Two child coroutines are needed because collecting a StateFlow never completes, so
            // one coroutine would never reach the second collector. The StateFlow also hands its
            // current value to each new collector, so a restarted dialog shows the progress at
            // once.
            launch {
                flowProgress.collect { onProgress(it) }
            }
            launch {
                flowEvent.collect { event ->
                    if (event is AsyncEvent.OnSuccess) {
                        onSuccess()
                    } else if (event is AsyncEvent.OnFail) {
                        onFail(event.error)
                    }
                }
            }
        }
    }

    private suspend fun transfer(dfuType: Int, uri: Uri, binFlag: Byte) {
        // The connector gives no DFU manager while no watch is connected.
        val dfuManager = (deviceManager as DeviceManagerImpl).connector.newDfuManager()
            ?: throw BleDisconnectedException(
                deviceManager.flowDevice.value?.address ?: "",
                BleDisconnectedException.UNKNOWN_STATUS,
            )
        coroutineScope {
            // The progress collector runs beside the upgrade inside this scope.
            val progressJob = launch {
                dfuManager.progress.asFlow().collect {
                    _flowProgress.value = it
                }
            }
            dfuManager.startDfu(dfuType, uri, binFlag).await()
            // coroutineScope waits for all its children, so the collector is cancelled to let the
            // scope return once the upgrade has finished. If the upgrade throws, the scope cancels
            // the collector anyway.
            progressJob.cancel()
        }
    }
}
