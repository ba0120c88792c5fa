/*
 * Mavericks view model over LoversSearchState; its companion factory hands creation of this class
 * to InjectedViewModelFactory.
 */
package com.pritezo.melritec.pro.ui.settings

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.Lazy
import app.data.sync.LoversNameUseCase
import viewmodel.InjectedViewModelFactory

class LoversViewModel(
    initState: LoversSearchState,
) : MavericksViewModel<LoversSearchState>(initState) {

    companion object : MavericksViewModelFactory<LoversViewModel, LoversSearchState> by InjectedViewModelFactory(
        LoversViewModel::class.java
    )

    /**
     * Must be assigned before unbindLovers runs, because reading an unset lateinit throws; Lazy
     * delays building the use case until get is called.
     */
    lateinit var loversUnbindUseCase: Lazy<LoversNameUseCase>

}
