/*
 * Mavericks view model over AsyncState with no logic of its own; instances come from the companion
 * factory, which delegates to ViewModelFactoryHelper for this class.
 */
package com.pritezo.melritec.pro.ui.settings

import audio.AudioHelper
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import factory.ViewModelFactoryHelper
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState

class LoverApplyViewModel(initState: AsyncState) : MavericksViewModel<AsyncState>(initState) {
    companion object : MavericksViewModelFactory<LoverApplyViewModel, AsyncState> by ViewModelFactoryHelper<LoverApplyViewModel, AsyncState>(LoverApplyViewModel::class.java)

    /**
     * Must be assigned before it is first read, or lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var audioHelper: AudioHelper

}
