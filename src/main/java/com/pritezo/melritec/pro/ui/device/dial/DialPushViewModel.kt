package com.pritezo.melritec.pro.ui.device.dial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device2.DeviceManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.pritezo.melritec.pro.model.dial.DialPushParams
import com.pritezo.melritec.pro.shared.data.device.DialRepository
import com.pritezo.melritec.pro.shared.data.device.flowStateConnected
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Shared by the pages of the dial push graph: it holds the device's dial push parameters (shape,
 * lcd, dial spaces, project number), loaded from the watch each time it connects.
 */
@HiltViewModel
class DialPushViewModel @Inject constructor(
    val deviceManager: DeviceManager,
    val dialRepository: DialRepository,
) : ViewModel() {

    private val _flowState = MutableStateFlow(AsyncState<DialPushParams>())
    val flowState: StateFlow<AsyncState<DialPushParams>> = _flowState.asStateFlow()

    /** The current parameters' state; `state.async()` is null until they are loaded. */
    val state: AsyncState<DialPushParams>
        get() = _flowState.value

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
        if (state.async is Loading) {
            return
        }
        _flowState.value = state.copy(async = Loading())
        viewModelScope.launch {
            val async = try {
                Success(dialRepository.getDialPushParams())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e)
                Fail<DialPushParams>(e)
            }
            _flowState.value = state.copy(async = async)
        }
    }
}
