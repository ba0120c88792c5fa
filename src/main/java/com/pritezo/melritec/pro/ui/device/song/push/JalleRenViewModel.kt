/*
 * Keeps the audio link to the watch and runs every song operation on it for JalleRenFragment. The
 * init block follows the audio address the watch reports. Each new address drops the old
 * connection manager and calls connect, which creates or reuses a PeripheralConnectionManager,
 * starts the link and, on success, loads the params through PlaybackClientHelper. deleteSong,
 * enterTransfer and exitTransfer read the loaded params from stateFlow and all end with
 * loadParams, so the screen shows the watch's list after every change. One-off outcomes go out
 * through eventFlow; lasting ones go through the state flows.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.device2.DeviceManager
import app.dispatch.AigcResultSource
import com.realsil.sdk.audioconnect.localplayback.LocalPlaybackModelClient
import com.realsil.sdk.bbpro.BeeProParams
import com.realsil.sdk.bbpro.MultiPeripheralConnectionManager
import com.realsil.sdk.bbpro.PeripheralConnectionManager
import com.realsil.sdk.bbpro.core.BeeError
import com.realsil.sdk.bbpro.core.peripheral.ConnectionParameters
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import timber.log.Timber
import java.util.UUID

/**
 * Songs on the watch, over its audio link (the local-playback model on the link's connection
 * manager): state.asyncParams holds the free space, device info and song list, state.asyncDeleteSong
 * the last delete; [songTransfer] follows a push of picked songs, one after another.
 */
class JalleRenViewModel(
    savedStateHandle: SavedStateHandle,
    context: Context,
    deviceManager: DeviceManager
) : AigcResultSource<JalleRenState>(JalleRenState(), savedStateHandle) {

    companion object {
        private const val TAG = "JalleRen"
        /**
         * Used both to initialise the manager and to start each connection, so the two always
         * match.
         */
        private val AUDIO_UUID: UUID = UUID.fromString("6A24EEAB-4B65-4693-986B-3C26C352264F")
    }

    private val appContext = context.applicationContext

    /**
     * With an unlimited buffer, send never suspends, and events are kept until the screen collects
     * them.
     */
    private val eventChannel = Channel<JalleRenEvent>(Channel.UNLIMITED)
    val eventFlow = eventChannel.receiveAsFlow()

    /** audios is null while no push runs. */
    private val mutableSongTransfer = MutableStateFlow(SongTransfer())
    val songTransfer = mutableSongTransfer.asStateFlow()

    /** 0: no audio link, 1: starting the link failed, 2: the link was started. */
    private val mutableConnectionState = MutableStateFlow(0)
    val connectionState = mutableConnectionState.asStateFlow()

    private val client: LocalPlaybackModelClient
    private var connectionManager: PeripheralConnectionManager? = null
    private var audioAddress: String? = null
    private val helper: PlaybackClientHelper
    private var transferJob: Job? = null

    /**
     * initialize has to run before getInstance, and the helper wraps that same client for loading,
     * deleting and transfers.
     */
    init {
        LocalPlaybackModelClient.initialize(context)
        client = LocalPlaybackModelClient.getInstance()
        helper = PlaybackClientHelper(context, client)
        viewModelScope.launch {
            // The watch reports its audio (classic Bluetooth) address over BLE: a new address
            // starts the link to it, none drops the link.
            deviceManager.settingsFeature.observerAudioDeviceAddress().asFlow()
                .map { it.value }
                .distinctUntilChanged()
                .collect { address ->
                    Timber.tag(TAG).w("device changed:%s", address)
                    // A null or empty address drops the link and clears audioAddress, so connect
                    // does nothing until a new address arrives. distinctUntilChanged keeps a
                    // repeated address from reconnecting.
                    if (address.isNullOrEmpty()) {
                        connectionManager?.disconnect()
                        connectionManager = null
                        audioAddress = null
                        mutableConnectionState.value = 0
                    } else {
                        // The old manager is disconnected and cleared, so connect creates a fresh
                        // one for the new address instead of reusing the old one.
                        connectionManager?.disconnect()
                        connectionManager = null
                        audioAddress = address
                        connect()
                    }
                }
        }
    }

    /**
     * Starts the link to the watch's audio address and then loads the params; a start that fails
     * is reported as [JalleRenEvent.ConnectBeeError]. Without a known address nothing happens.
     */
    fun connect() {
        val address = audioAddress ?: return
        viewModelScope.launch {
            // A retry after a failed start finds connectionManager already set. The manager is
            // then reused, so it is not initialised again and the model is not registered twice.
            val manager = connectionManager ?: MultiPeripheralConnectionManager.getInstance(appContext)
                .getPeripheralConnectionManager(address).also {
                    // The manager is initialised before the model is registered on it.
                    it.initialize(
                        BeeProParams.Builder()
                            .syncDataWhenConnected(true)
                            .connectA2dp(true)
                            .listenHfp(true)
                            .uuid(AUDIO_UUID)
                            .transport(1)
                            .build()
                    )
                    it.registerModel(client)
                    connectionManager = it
                }
            val error = manager.startConnect(
                ConnectionParameters.Builder(address)
                    .uuid(AUDIO_UUID)
                    .transport(0)
                    .freshUuid(true)
                    .build()
            )
            Timber.tag(TAG).d("startConnect result beeError:%d", error)
            // A failed start sets state 1, which the fragment shows as an error with retry, and
            // sends the error as an event.
            if (error != BeeError.SUCCESS) {
                mutableConnectionState.value = 1
                eventChannel.send(JalleRenEvent.ConnectBeeError(BeeError(error)))
            } else {
                mutableConnectionState.value = 2
                loadParams()
            }
        }
    }

    fun loadParams() {
        // The helper's result becomes state.asyncParams, which every other operation here reads
        // its song list and device info from.
        execute({ helper.getJalleRenParams() }) { copy(asyncParams = it) }
    }

    /**
     * Deletes the song at [position] of the loaded list; the list is loaded again after the
     * result, so the screen matches the watch.
     */
    fun deleteSong(position: Int) {
        // A position out of range, or params that are not loaded, does nothing.
        val song = stateFlow.value.asyncParams()?.songs?.getOrNull(position) ?: return
        viewModelScope.launch {
            // join waits until the delete has finished, whether it succeeded or failed, so the
            // reload reads the watch after the delete.
            execute({ helper.deleteSong(song) }) { copy(asyncDeleteSong = it) }.join()
            loadParams()
        }
    }

    /**
     * Pushes [audios] one after another (compressed first where [compress] and the song is over
     * the threshold); a failed song doesn't stop the others. Ends with
     * [JalleRenEvent.TransferResult] and a reload of the params. Ignored while a push runs or the
     * params are not loaded.
     */
    fun enterTransfer(audios: List<AudioInfo>, compress: Boolean) {
        val info = stateFlow.value.asyncParams()?.info ?: return
        // A second call while a push is active is dropped, not queued.
        if (transferJob?.isActive == true) return
        transferJob = viewModelScope.launch {
            var success = 0
            var fail = 0
            try {
                audios.forEachIndexed { index, audio ->
                    mutableSongTransfer.value = SongTransfer(audios, index, 0)
                    try {
                        helper.startTransfer(info, appContext, audio, compress).collect { progress ->
                            mutableSongTransfer.value = SongTransfer(audios, index, progress)
                        }
                        success++
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Timber.tag(TAG).w(e, "transfer %s fail", audio.name)
                        fail++
                    }
                }
                // This is reached only when the loop completes, so a cancelled push sends no
                // result; exitTransfer reloads the params instead.
                eventChannel.send(JalleRenEvent.TransferResult(success, fail))
                loadParams()
            } finally {
                // Runs on completion, cancellation and error alike, so songTransfer always goes
                // back to no audios and the add button and leave work again.
                mutableSongTransfer.value = SongTransfer()
            }
        }
    }

    /** Stops a running push: the device is told to cancel and to leave transfer mode. */
    fun exitTransfer() {
        transferJob?.cancel()
        // stopTransfer runs in its own coroutine, not in the cancelled transferJob, so it still
        // runs after the cancel.
        viewModelScope.launch {
            try {
                helper.stopTransfer()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "stopTransfer fail")
            }
            loadParams()
        }
    }

    override fun onCleared() {
        // The link and the helper last as long as the view model. Its viewModelScope jobs, a
        // running push included, are cancelled by the ViewModel itself when it is cleared.
        connectionManager?.disconnect()
        helper.release()
    }
}
