/*
 * Connects to the audio device whose address the settings report and, once it is connected, loads
 * its file list into the asyncParams state. The constructor sets up SDK logging, gets a connection
 * manager for the stored address, registers the local playback client with it and adds a callback
 * that turns manager states into connectState 0 to 3. Three coroutines chain the work: a new
 * address starts a connection, connectState 3 starts a load, and a completed delete starts a
 * reload. Connection errors reach the fragment as one-shot events through a Channel, and onCleared
 * detaches the callback, disconnects and releases the playback helper.
 */
package com.pritezo.melritec.pro.ui.device.book

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.book.BookPushState
import app.book.ErrorResult
import app.book.PushProgressResult
import com.realsil.sdk.audioconnect.localplayback.LocalPlaybackModelClient
import com.realsil.sdk.bbpro.BeeProParams
import com.realsil.sdk.bbpro.MultiPeripheralConnectionManager
import com.realsil.sdk.bbpro.PeripheralConnectionManager
import com.realsil.sdk.bbpro.core.BeeError
import com.realsil.sdk.bbpro.core.peripheral.ConnectionParameters
import dagger.hilt.android.qualifiers.ApplicationContext
import app.device2.DeviceManager
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx3.asFlow
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import app.dispatch.AigcResultSource
import com.realsil.sdk.bbpro.BumblebeeCallback
import com.realsil.sdk.core.SdkLogSetup
import app.log.Logger
import com.pritezo.melritec.pro.ui.device.song.push.PlaybackClientHelper
import app.book.TimberLogPrinter
import debug.DebugConfig

class BookViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    deviceManager: DeviceManager,
) : AigcResultSource<BookPushState>(BookPushState(), savedStateHandle) {

    init {
        // The Bluetooth service is looked up, but the manager is not used further
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    var job: Job? = null

    /**
     * The result comes from mConnectionManager.state; the state argument is only logged. Example:
     * with a non-empty address, 261 gives 2, 513 gives 3 and 257 gives 1. With no address the
     * result is 0, whatever the manager state.
     */
    private val mPushUpdateCallback = object : BumblebeeCallback() {
        override fun onStateChanged(state: Int) {
            super.onStateChanged(state)
            Timber.tag("BookVM").i("onStateChanged:%d", state)
            // 0: no device, 1: disconnected, 2: connecting, 3: connected (257 and unknown codes: 1).
            connectState.value = if (deviceState.value.isNullOrEmpty()) 0 else when (mConnectionManager.state) {
                261 -> 2
                513, 263, 264, 265 -> 3
                else -> 1
            }
        }
    }

    /**
     * Created without a capacity, so it is a rendezvous channel: send suspends until the fragment
     * collects. receiveAsFlow delivers each event to only one collector.
     */
    private val _event = Channel<ErrorResult>()
    val event = _event.receiveAsFlow()

    private val _progress = MutableStateFlow(PushProgressResult(0))
    val progress = _progress.asStateFlow()

    /**
     * Shared eagerly in viewModelScope, so the settings are observed from construction on, with
     * null until the first address arrives.
     */
    val deviceState = deviceManager.settingsFeature.observerAudioDeviceAddress().asFlow().map { it.value }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // 1: connecting failed, 2: connecting started
    val connectState = MutableStateFlow(0)

    /**
     * Looked up once with the address read at construction; connectDevice later passes whatever
     * address deviceState emits.
     */
    private val mConnectionManager: PeripheralConnectionManager
    private val playbackClientHelper: PlaybackClientHelper

    /**
     * This block runs after the property initializers above it, so deviceState and connectState
     * already exist here. The callback reads mConnectionManager, but it is only added after that
     * field is assigned.
     */
    init {
        val config = SdkLogSetup.Config()
        config.debugEnabled = true
        config.printLog = true
        config.writeLog = false
        config.logTag = "AudioConnectSDK"
        config.logLevel = 1
        SdkLogSetup.init(context, config)
        DebugConfig.debugEnabled = true
        Logger.printer = TimberLogPrinter()

        val mBeeProParams = BeeProParams.Builder()
            .syncDataWhenConnected(true)
            .connectA2dp(true)
            .listenHfp(true)
            .uuid(UUID.fromString("6A24EEAB-4B65-4693-986B-3C26C352264F"))
            .transport(1)
            .build()

        mConnectionManager = MultiPeripheralConnectionManager.getInstance(context)
            .getPeripheralConnectionManager(deviceManager.settingsFeature.getAudioDeviceAddress())
        // The manager is initialized before the playback model and the callback are attached to
        // it.
        mConnectionManager.initialize(mBeeProParams)
        LocalPlaybackModelClient.initialize(context)
        val client = LocalPlaybackModelClient.getInstance()
        mConnectionManager.registerModel(client)
        playbackClientHelper = PlaybackClientHelper(context, client)
        mConnectionManager.addManagerCallback(mPushUpdateCallback)
        // connectState conflates equal values, so a repeated 3 does not reload; each new change
        // into 3 loads once.
        viewModelScope.launch {
            // Each connection reaching state 3 (connected) loads the book list.
            connectState.collect { state ->
                if (state == 3) {
                    launchConnectionCheck()
                }
            }
        }
        // Null addresses are skipped. While connectDevice suspends on an error send, this
        // collector cannot start another connection.
        viewModelScope.launch {
            deviceState.collect { device ->
                val address = device ?: return@collect
                connectDevice(address)
            }
        }
        // Compared by identity so that each new async object for the delete is seen, even if it
        // equals the previous one; the list reloads only when the delete reports complete.
        viewModelScope.launch {
            stateFlow.map { it.asyncDeleteFile }.distinctUntilChanged { a, b -> a === b }
                .collect { if (it.complete) launchConnectionCheck() }
        }
    }

    /**
     * The callback is removed before disconnecting, so the state changes during disconnect no
     * longer write to connectState.
     */
    override fun onCleared() {
        mConnectionManager.removeManagerCallback(mPushUpdateCallback)
        mConnectionManager.disconnect()
        playbackClientHelper.release()

    }

    private suspend fun connectDevice(deviceIdentifier: String) {
        val connectionParams = ConnectionParameters.Builder(deviceIdentifier)
            .uuid(UUID.fromString("6A24EEAB-4B65-4693-986B-3C26C352264F"))
            .transport(0)
            .freshUuid(true)
            .build()
        val error = mConnectionManager.startConnect(connectionParams)
        Timber.tag("BookVM")
        Timber.d("startConnect result beeError:%d", error)
        // A failed start sets 1 and sends the BeeError wrapped in ErrorResult; success sets 2, and
        // the later callback states move it on to 3.
        if (error != BeeError.SUCCESS) {
            connectState.value = 1
            _event.send(ErrorResult(BeeError(error)))
        } else {
            connectState.value = 2
        }
    }

    private fun launchConnectionCheck() {
        // The helper's suspend getter is passed to execute, and the reducer copies each result it
        // gets into asyncParams, which is the value the fragment's collectors render.
        execute({ playbackClientHelper.getJalleRenParams() }) { copy(asyncParams = it) }
    }
}
