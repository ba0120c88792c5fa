/*
 * Refreshes lovers state. syncLoversState first asks the repository to fetch status. Then, when
 * b_2.n(deviceManager) returns true, it sends createChat(2, null) through the device connector and
 * suspends until the callback arrives. The class also holds the unbind use case provider read by
 * LoversUnbindCoroutine.
 */
package com.pritezo.melritec.pro.ui.settings

import android.support.v4.media.session.b_2
import awaiting.awaitCallback
import app.device2.DeviceManager
import app.device2.DeviceManagerImpl
import factory.FactoryDelegate
import inject.InstanceProvider
import javax.inject.Inject
import lovers.LoversDataRepository
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import usecase.LoversUnbindUseCase
import app.flow2.DialComponentSession
import viewmodel.ViewModelFactory
import wrapper.CallWrapper

class LoversSyncViewModel(
    initState: AsyncState
) : DialComponentSession<AsyncState>(initState) {

    @Inject
    lateinit var loversUnbindUseCase: InstanceProvider<LoversUnbindUseCase>

    @Inject
    lateinit var deviceManager: DeviceManager

    /**
     * The injected fields are lateinit, so syncLoversState throws if it runs before injection.
     */
    @Inject
    lateinit var loversRepository: LoversDataRepository

    /**
     * The fetch finishes before the device step starts, so an exception from the fetch skips the
     * device call.
     */
    suspend fun syncLoversState() {
        loversRepository.fetchLoversStatus()
        if (b_2.n(deviceManager)) {
            // deviceManager is cast to DeviceManagerImpl, so any other implementation throws
            // ClassCastException here. The request is wrapped twice with 6, and awaitCallback
            // suspends on the outer wrapper.
            CallWrapper(
                6,
                CallWrapper(
                    6,
                    (deviceManager as DeviceManagerImpl).connector
                        .dialogInterfaceKey
                        .createChat(2, null)
                )
            ).awaitCallback()
        }
    }

    /**
     * The companion delegates ViewModelFactory to FactoryDelegate keyed by this class.
     */
    companion object : ViewModelFactory<LoversSyncViewModel, AsyncState> by FactoryDelegate(LoversSyncViewModel::class.java)

}
