/*
 * Holds one async value of the sport push parameters and reloads it whenever the device manager
 * reports a connection or the screen asks for it. Each load runs on the default dispatcher and
 * moves the state through Loading to Success or Fail, and the fragment renders each step.
 */
package com.pritezo.melritec.pro.ui.device.sport.push

import app.device2.DeviceManager
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.AssistedViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.HiltMavericksViewModelFactory
import com.pritezo.melritec.pro.model.sport.push.SportPushParams
import com.pritezo.melritec.pro.shared.data.device.SportPushRepository
import com.pritezo.melritec.pro.shared.data.device.flowStateConnected
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import oc.AwaitResultSuspend

/**
 * The sport push screen's data: the server's sport faces for the watch and the watch's pushable
 * sport spaces, loaded each time the watch connects and on the screen's refresh.
 */
class SportPushViewModel @AssistedInject constructor(
    @Assisted initState: AsyncState<SportPushParams>,
    val deviceManager: DeviceManager,
    val sportPushRepository: SportPushRepository,
) : MavericksViewModel<AsyncState<SportPushParams>>(initState) {

    /**
     * Lets Mavericks build this view model through Hilt's assisted factory, passing the state as
     * the assisted argument.
     */
    companion object : MavericksViewModelFactory<SportPushViewModel, AsyncState<SportPushParams>> by HiltMavericksViewModelFactory(SportPushViewModel::class.java)

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<SportPushViewModel, AsyncState<SportPushParams>> {
        override fun create(state: AsyncState<SportPushParams>): SportPushViewModel
    }

    /**
     * The flow is collected for the view model's whole lifetime. Only true values start a load, so
     * a disconnect leaves the last result shown.
     */
    init {
        viewModelScope.launch {
            deviceManager.flowStateConnected().collect { connected ->
                if (connected) {
                    refresh()
                }
            }
        }
    }

    /**
     * Loads the sport faces and the sport spaces again.
     */
    fun refresh() {
        // execute first stores Loading, then the block's result as Success. Any exception thrown
        // by the await or by the cast is stored as Fail.
        suspend {
            AwaitResultSuspend(this) as SportPushParams
        }.execute(Dispatchers.Default) { copy(async = it) }
    }
}
