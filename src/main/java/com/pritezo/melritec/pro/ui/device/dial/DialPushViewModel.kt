/*
 * Keeps the dial push parameters as one async state that all pages of the push graph read through
 * state. Connection changes and explicit refresh calls both go through refresh, which skips
 * starting a load while one is running.
 */
package com.pritezo.melritec.pro.ui.device.dial

import androidx.lifecycle.viewModelScope
import app.device2.DeviceManager
import com.airbnb.mvrx.Loading
import com.pritezo.melritec.pro.model.dial.DialPushParams
import com.pritezo.melritec.pro.shared.data.device.DialRepository
import com.pritezo.melritec.pro.shared.data.device.flowStateConnected
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shared by the pages of the dial push graph: it holds the device's dial push parameters (shape,
 * lcd, dial spaces, project number), loaded from the watch each time it connects. A failed load
 * also goes out once on [flowEvent] (the dial push host shows it).
 */
@HiltViewModel
class DialPushViewModel @Inject constructor(
    val deviceManager: DeviceManager,
    val dialRepository: DialRepository,
) : AsyncViewModel<DialPushParams>() {

    /** The current parameters' state; `state.async()` is null until they are loaded. */
    val state: AsyncState<DialPushParams>
        get() = flowState.value

    /**
     * The collection runs in viewModelScope, so it lasts until the view model is cleared, and a
     * false value leaves the loaded parameters as they are.
     */
    init {
        viewModelScope.launch {
            // Every (re)connection loads the parameters again: the watch may have changed its dials.
            deviceManager.flowStateConnected().collect { connected ->
                if (connected) {
                    refresh()
                }
            }
        }
    }

    /**
     * Loads the push parameters again; does nothing while a load is running.
     */
    fun refresh() {
        // If a reconnection and a manual refresh land together, only the first starts a load.
        if (state.async is Loading) {
            return
        }
        launchAction {
            dialRepository.getDialPushParams()
        }
    }
}
