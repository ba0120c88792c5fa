/*
 * Holds the dial push parameters read from the watch and the outcome of the last component change.
 * A collector started at construction reloads the parameters every time the device reports
 * connected. setDialComponents sends one style byte per component; on success it writes the change
 * into the loaded parameters, so the editor sees it without reading the watch again. Both calls go
 * through Mavericks execute, which puts Loading into the state before the suspend block runs and
 * Success or Fail after it.
 */
package com.pritezo.melritec.pro.ui.device.dial.component

import app.device2.DeviceManager
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.pritezo.melritec.pro.di.mavericks.AssistedViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.HiltMavericksViewModelFactory
import com.pritezo.melritec.pro.model.dial.DialComponent
import com.pritezo.melritec.pro.model.dial.DialPushParams
import com.pritezo.melritec.pro.shared.data.device.DialRepository
import com.pritezo.melritec.pro.shared.data.device.flowStateConnected
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * The dial component editor: the device's dial spaces with their components ([State.getParams],
 * loaded each time the watch connects) and the result of the last change sent to the watch
 * ([State.updateResult]).
 */
class DialComponentViewModel @AssistedInject constructor(
    @Assisted initState: State,
    val deviceManager: DeviceManager,
    private val dialRepository: DialRepository,
) : MavericksViewModel<DialComponentViewModel.State>(initState) {

    data class State(
        val getParams: Async<DialPushParams> = Uninitialized,
        val updateResult: Async<Unit> = Uninitialized,
    ) : MavericksState

    /**
     * Mavericks looks up this companion to create the view model; creation is handed to
     * HiltMavericksViewModelFactory.
     */
    companion object : MavericksViewModelFactory<DialComponentViewModel, State> by HiltMavericksViewModelFactory(DialComponentViewModel::class.java)

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<DialComponentViewModel, State> {
        override fun create(state: State): DialComponentViewModel
    }

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so it stops when the view model is cleared. False values are
            // ignored.
            deviceManager.flowStateConnected().collect { connected ->
                if (connected) {
                    refresh()
                }
            }
        }
    }

    /**
     * Loads the dial spaces and their components from the watch again.
     */
    fun refresh() {
        // The loaded parameters stay readable while they load again (the editor reads them).
        suspend {
            dialRepository.getDialPushParams()
        }.execute(retainValue = State::getParams) { copy(getParams = it) }
    }

    /**
     * Forgets the result of the last change, so a page opened next does not show it again.
     */
    fun resetUpdateResult() {
        setState { copy(updateResult = Uninitialized) }
    }

    /**
     * Sends the styles of the components of the dial space at [position] to the watch (one byte,
     * the current style, per component in order). When the watch has taken them, the space in
     * the loaded parameters gets these components and becomes the picked space; a failure leaves
     * the parameters as they were. Null [components]: no style is sent, the space at [position]
     * only becomes the one in use.
     */
    fun setDialComponents(position: Int, components: List<DialComponent>?) {
        // toByte keeps the low eight bits: style 3 is sent as 3, style 130 as -126. Null
        // components send an empty array.
        val styles = components?.map { it.styleCurrent.toByte() }?.toByteArray() ?: ByteArray(0)
        suspend {
            deviceManager.settingsFeature.setDialComponent(position, styles).await()
        }.execute { result ->
            val params = getParams()
            if (result is Success && getParams is Success && params != null) {
                val packets = params.dialSpacePackets?.toMutableList()
                if (components != null) {
                    // removeAt followed by add at the same index keeps the order. With spaces [a,
                    // b, c] and position 1 the list becomes [a, b with the new components, c]. A
                    // null packet list stays null.
                    packets?.removeAt(position)?.let {
                        packets.add(position, it.copy(components = components))
                    }
                }
                // The watch shows the space it was just given: it is the dial in use now.
                copy(
                    getParams = Success(params.copy(spaceType = position, currentPosition = position, dialSpacePackets = packets)),
                    updateResult = result,
                )
            } else {
                copy(updateResult = result)
            }
        }
    }
}
