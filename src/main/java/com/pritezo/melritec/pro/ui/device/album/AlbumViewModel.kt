/*
 * Connects to the audio side of the watch through the bbpro SDK connection manager, then loads and
 * deletes album files, keeping the results as async state that the fragment reads. The chain runs
 * in one direction: the audio device address from settings (uiState) starts or drops a connection.
 * The manager callback turns connection changes into pushState. When pushState reaches 3,
 * observeState loads the list, and each finished delete loads it again. onCleared undoes init in
 * reverse: it removes the callback, disconnects and releases the playback helper.
 */
package com.pritezo.melritec.pro.ui.device.album

import app.album.AlbumErrorResult
import app.album.AlbumResult as AlbumEvent
import app.album.AlbumSourceGroup
import app.album.AlbumPushState2
import app.album.AlbumPushState
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.realsil.sdk.bbpro.BeeProParams
import com.realsil.sdk.bbpro.MultiPeripheralConnectionManager
import com.realsil.sdk.bbpro.PeripheralConnectionManager
import com.realsil.sdk.bbpro.core.BeeError
import com.realsil.sdk.bbpro.core.peripheral.ConnectionParameters
import com.realsil.sdk.bbpro.BumblebeeCallback
import com.realsil.sdk.audioconnect.localplayback.entity.SongInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import com.realsil.sdk.core.SdkLogSetup
import app.device2.DeviceManager
import app.dispatch.AigcResultSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import timber.log.Timber
import com.realsil.sdk.audioconnect.localplayback.LocalPlaybackModelClient
import app.book.TimberLogPrinter
import app.log.Logger
import debug.DebugConfig
import com.pritezo.melritec.pro.ui.device.song.push.PlaybackClientHelper
import java.util.UUID
import javax.inject.Inject

class AlbumViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    deviceManager: DeviceManager
) : AigcResultSource<AlbumPushState>(AlbumPushState(), savedStateHandle) {

    private val appContext = context
    private val deviceManagerRef = deviceManager

    private val callback: BumblebeeCallback = object : BumblebeeCallback() {
        override fun onStateChanged(state: Int) {
            super.onStateChanged(state)
            Timber.tag("AlbumPush").i("onStateChanged:%d", state)
            // 0: no device, 1: disconnected, 2: connecting, 3: connected (257 and unknown codes: 1).
            pushState.value = if (uiState.value.isNullOrEmpty()) 0 else when (connectionManager.state) {
                261 -> 2
                513, 263, 264, 265 -> 3
                else -> 1
            }
        }
    }

    private val events = MutableSharedFlow<AlbumEvent>()
    val connectionState = events.asSharedFlow()

    private val connectStateFlow = MutableStateFlow(AlbumPushState2(0, 0, 0, false))
    val startState = connectStateFlow.asStateFlow()

    /**
     * Each emission is unwrapped to its value. Because of the eager start the flow holds null
     * until the first address arrives, so the collector in init may see null first.
     */
    val uiState = deviceManager.settingsFeature.observerAudioDeviceAddress().asFlow().map { it.value }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Written both by the callback and by connect. connect sets 2 on a started attempt and 1 on a
     * refused one; the callback then moves it on.
     */
    val pushState = MutableStateFlow(0)

    val connectionManager: PeripheralConnectionManager

    private val audioManager: PlaybackClientHelper

    init {
        val ble = (context.getSystemService(android.content.Context.BLUETOOTH_SERVICE)
                as android.bluetooth.BluetoothManager)

        val debugConfig = SdkLogSetup.Config().apply {
            debugEnabled = true
            printLog = true
            writeLog = false
            logTag = "AudioConnectSDK"
            logLevel = 1
        }

        SdkLogSetup.init(context, debugConfig)
        DebugConfig.debugEnabled = true
        Logger.printer = TimberLogPrinter()

        val params = BeeProParams.Builder()
            .syncDataWhenConnected(true)
            .connectA2dp(true)
            .listenHfp(true)
            .uuid(UUID.fromString("6A24EEAB-4B65-4693-986B-3C26C352264F"))
            .transport(1)

        // The audio side of the watch is looked up by the address derived from the connected BLE device
        connectionManager =
            MultiPeripheralConnectionManager.getInstance(context)
                .getPeripheralConnectionManager(
                    deviceManager.settingsFeature.getAudioDeviceAddress()
                )

        // The manager is initialized with the builder's parameters before the playback model is
        // registered and before the callback is added. The callback can therefore only fire on an
        // initialized manager.
        connectionManager.initialize(params.build());
        LocalPlaybackModelClient.initialize(context)
        val model = LocalPlaybackModelClient.getInstance()
        connectionManager.registerModel(model);
        // The helper shares the registered model, so the lists and deletes go over this manager's
        // connection.
        audioManager = PlaybackClientHelper(context, model)

        connectionManager.addManagerCallback(callback);

        viewModelScope.launch {
            // A null or empty device disconnects and resets the state to 0; each new device starts
            // a fresh connection attempt.
            uiState.collect { deviceId ->
                Timber.tag("AlbumPush").w("device changed:%s", deviceId)
                if (deviceId.isNullOrEmpty()) {
                    connectionManager.disconnect()
                    pushState.value = 0
                } else {
                    // Runs inside the collector, so the next address waits until startConnect has
                    // returned.
                    connect(this@AlbumViewModel, deviceId)
                }
            }
        }

        viewModelScope.launch {
            // The album list loads once the connection reaches state 3 (connected).
            pushState.collect { state ->
                if (state == 3) {
                    observeState(this@AlbumViewModel)
                }
            }
        }

        // After any delete result the list is loaded again so the screen matches the watch.
        viewModelScope.launch {
            // Comparing by identity, every new Async object that delete writes counts as a change,
            // even when it equals the previous one.
            stateFlow.map { it.asyncDeleteFile }.distinctUntilChanged { a, b -> a === b }
                .collect { if (it.complete) observeState(this@AlbumViewModel) }
        }
    }

    override fun onCleared(): Unit {
        // Removing the callback first stops late state changes from writing pushState while the
        // manager disconnects.
        connectionManager.removeManagerCallback(callback)
        connectionManager.disconnect()
        audioManager.release()
    }

    val isRunning: Boolean
        get() {
            // The var is copied to a local because Kotlin cannot smart-cast a mutable property
            // between the null check and isActive.
            val job = job
            return job != null && job.isActive
        }

    var job: Job? = null

    fun deleteFiles(media: SongInfo) {
        // The result lands in asyncDeleteFile, which both the fragment's handlers and the reload
        // collector in init are watching.
        execute({ audioManager.deleteSong(media) }) { copy(asyncDeleteFile = it) }
    }

    companion object {
        /**
         * Loads the watch's free space, device info and files in one snapshot, with the album
         * config of the watch; a failed config request is logged and leaves the config null.
         */
        @JvmStatic
        fun observeState(self: AlbumViewModel) {
            // The block runs through execute, and the reducer stores its outcome in asyncParams. A
            // failure from getJalleRenParams is not caught here, unlike the config request.
            self.execute({
                val pushParams = self.audioManager.getJalleRenParams()
                val config = try {
                    self.deviceManagerRef.settingsFeature.requestAlbumConfig().await()
                } catch (t: Exception) {
                    Timber.tag("AlbumPush").d(t)
                    null
                }
                // Free space, info and songs all come from one getJalleRenParams call, so they
                // describe the same moment.
                AlbumSourceGroup(pushParams.freeSpace, pushParams.info, config, pushParams.songs)
            }) { copy(asyncParams = it) }
        }

        @JvmStatic
        suspend fun connect(self: AlbumViewModel, address: String?) {
            val params = ConnectionParameters.Builder(address)
                .freshUuid(true)
                .uuid(UUID.fromString("6A24EEAB-4B65-4693-986B-3C26C352264F"))
                .transport(0)

            // startConnect only reports whether the attempt started; progress after that arrives
            // through the callback.
            val beeError = self.connectionManager.startConnect(params.build())
            Timber.tag("AlbumPush")
            Timber.d("startConnect result beeError:%d", beeError)
            if (beeError != BeeError.SUCCESS) {
                self.pushState.value = 1
                // events has no replay and no buffer, so the error reaches only collectors already
                // subscribed to connectionState. With none subscribed it is dropped.
                self.events.emit(
                    AlbumErrorResult(BeeError(beeError))
                )
            } else {
                self.pushState.value = 2
            }
        }
    }
}
