/*
 * Tracks the progress of a device unbind as Mavericks async state. Mavericks creates it through
 * the companion factory, which hands creation to Hilt and the assisted Factory with the initial
 * state. The unbind method then runs the device manager call and publishes each stage as state.
 */
package com.pritezo.melritec.pro.ui.device.bind

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.pritezo.melritec.pro.di.mavericks.AssistedViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.HiltMavericksViewModelFactory
import app.device2.DeviceManager
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import javax.inject.Inject

class DeviceConnectViewMode @AssistedInject constructor(
    @Assisted initState: AsyncState<Unit>
) : MavericksViewModel<AsyncState<Unit>>(initState) {

    /**
     * Must be injected before unbind runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var deviceManager: DeviceManager

    companion object : MavericksViewModelFactory<DeviceConnectViewMode, AsyncState<Unit>>
    by HiltMavericksViewModelFactory(DeviceConnectViewMode::class.java)

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<DeviceConnectViewMode, AsyncState<Unit>> {
        override fun create(state: AsyncState<Unit>): DeviceConnectViewMode
    }

    fun unbind() {
        suspend {
            deviceManager.unbind()
        }.execute {
            // The reducer gets Loading, then Success or Fail, and each one becomes the new state.
            copy(it)
        }
    }

}
