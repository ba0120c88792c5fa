package com.pritezo.melritec.pro.ui.device.album

import app.album.AlbumClearCoroutine
import app.album.AlbumErrorResult
import album.AlbumEvent
import app.album.AlbumLoadCoroutine
import app.album.AlbumSecondCollector
import app.album.AlbumStateCollector2
import app.album.AlbumStateUpdater
import app.album.PushStateCallback
import album.SettingsStateCopy
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.realsil.sdk.bbpro.BeeProParams
import com.realsil.sdk.bbpro.MultiPeripheralConnectionManager
import com.realsil.sdk.bbpro.PeripheralConnectionManager
import com.realsil.sdk.bbpro.core.BeeError
import com.realsil.sdk.bbpro.core.peripheral.ConnectionParameters
import com.realsil.sdk.bbpro.internal.BaseConnectionManager
import com.realsil.sdk.core.SdkLogSetup.Config as DebugConfig
import com.realsil.sdk.core.SdkLogSetup as LogTool
import app.device2.DeviceManager
import app.device2.DeviceManagerImpl
import app.dispatch.AigcResultSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import log.Logger
import model.AudioModel
import app.book.TimberLogPrinter as Logger2
import app.log.Logger as LogImpHolder
import debug.DebugConfig as SdkDebugFlags
import jalleren.JalleRenConverter
import java.util.UUID

class AlbumViewModel(
    savedStateHandle: SavedStateHandle,
    context: Context,
    deviceManager: DeviceManager
) : AigcResultSource<SettingsStateCopy>(SettingsStateCopy(), savedStateHandle) {

    private val appContext = context
    private val deviceManagerRef = deviceManager

    private val callback: BaseConnectionManager.Callback = object : BaseConnectionManager.Callback() {
    }

    private val events = MutableSharedFlow<AlbumEvent>()
    val connectionState = events.asSharedFlow()

    /**
     * All counters start at 0 and the flag at false until a push reports its first state.
     */
    private val connectStateFlow = MutableStateFlow(PushStateCallback(0, 0, 0, false))
    val startState = connectStateFlow.asStateFlow()

    /**
     * Eagerly starts collecting the device at creation, so the value is current before any screen
     * subscribes; it is null until the first emission.
     */
    val uiState = (deviceManager as DeviceManagerImpl).observeDevice()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val pushState = MutableStateFlow(0)

    val connectionManager: PeripheralConnectionManager

    private val audioManager: JalleRenConverter

    /**
     * The order matters: logging is set up before the connection manager is built, and the manager
     * is initialised before the audio model is registered with it.
     */
    init {
        val ble = (context.getSystemService(android.content.Context.BLUETOOTH_SERVICE)
                as android.bluetooth.BluetoothManager)

        val debugConfig = DebugConfig().apply {
            debugEnabled = true
            printLog = true
            writeLog = false
            logTag = "AudioConnectSDK"
            logLevel = 1
        }

        LogTool.init(context, debugConfig)
        SdkDebugFlags.debugEnabled = true
        LogImpHolder.printer = Logger2()

        // Here the manager connects A2DP, listens to HFP and syncs data once connected; transport
        // 1 differs from the 0 used by connect().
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
                    (deviceManager as DeviceManagerImpl).connector.core.session.audioDevice.getAudioDeviceAddress()
                )

        // The manager must be initialised with these params before the model can be registered and
        // the callback added.
        connectionManager.initialize(params.build());
        AudioModel.initialize(context)
        val model = AudioModel.getInstance()
        connectionManager.registerModel(model);
        audioManager = JalleRenConverter(context, model)

        connectionManager.addManagerCallback(callback);

        viewModelScope.launch(block = AlbumStateCollector2(this))

        viewModelScope.launch(block = AlbumSecondCollector(this))

        observe(SettingsStateCopy::params, AlbumLoadCoroutine(this))
    }

    /**
     * Teardown runs in reverse: the callback is removed first so the disconnect that follows is
     * not reported to it, then audio resources are released.
     */
    override fun onCleared(): Unit {
        val callback = callback
        connectionManager.removeManagerCallback(callback)
        connectionManager.disconnect()
        audioManager.release()
    }

    val isRunning: Boolean
        get() {
            val job = job
            // False when no job was started as well as when the last one has completed or been
            // cancelled.
            return job != null && job.isActive
        }

    var job: Job? = null

    fun deleteFiles() {
        AlbumClearCoroutine(this).execute(
            retainValue = SettingsStateCopy::deleteFile,
            reducer = AlbumStateUpdater
        )
    }

    companion object {
        @JvmStatic
        suspend fun connect(self: AlbumViewModel, address: String?) {
            // freshUuid is requested for each connect.
            val params = ConnectionParameters.Builder(address)
                .freshUuid(true)
                .uuid(UUID.fromString("6A24EEAB-4B65-4693-986B-3C26C352264F"))
                .transport(0)

            val beeError = self.connectionManager.startConnect(params.build())
            Logger.tag("AlbumPush")
            Logger.d("startConnect result beeError:%d", beeError)
            // A nonzero startConnect result is an error: pushState becomes 1 and an event wraps
            // the code. Only 0 sets pushState to 2.
            if (beeError != 0) {
                self.pushState.value = 1
                // emit suspends until subscribers of the shared flow take the event, since it has
                // no buffer.
                self.events.emit(
                    AlbumErrorResult(BeeError(beeError))
                )
            } else {
                self.pushState.value = 2
            }
        }
    }
}
