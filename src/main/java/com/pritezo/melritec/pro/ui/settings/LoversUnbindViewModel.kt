/*
 * Holds SettingsActionState and the injected bind use case provider that LoversBindCoroutine
 * reads.
 */
package com.pritezo.melritec.pro.ui.settings

import factory.FactoryDelegate
import inject.InstanceProvider
import javax.inject.Inject
import usecase.LoversBindUseCase
import app.flow2.DialComponentSession
import viewmodel.ViewModelFactory

class LoversUnbindViewModel(
    initState: SettingsActionState
) : DialComponentSession<SettingsActionState>(initState) {

    /**
     * This is lateinit, so calling get() on it before injection throws.
     */
    @Inject
    lateinit var loversBindUseCase: InstanceProvider<LoversBindUseCase>

    /**
     * The companion delegates ViewModelFactory to FactoryDelegate, keyed by this class and
     * SettingsActionState.
     */
    companion object : ViewModelFactory<LoversUnbindViewModel, SettingsActionState> by FactoryDelegate(LoversUnbindViewModel::class.java)

}
