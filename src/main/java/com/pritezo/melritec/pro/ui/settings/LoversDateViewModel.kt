/*
 * Holds AsyncState for the lovers date dialog. It carries the LoversRepository that
 * LoversDateSaver writes to and an injected InsertLoversUseCase provider.
 */
package com.pritezo.melritec.pro.ui.settings

import factory.FactoryDelegate
import inject.InstanceProvider
import javax.inject.Inject
import repository.LoversRepository
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import app.flow2.DialComponentSession
import viewmodel.ViewModelFactory

class LoversDateViewModel(
    initState: AsyncState,
    val loversRepository: LoversRepository
) : DialComponentSession<AsyncState>(initState) {

    /**
     * This is lateinit, so it must be injected before any read or the read throws.
     */
    @Inject
    lateinit var loversUseCase: InstanceProvider<InsertLoversUseCase>

    /**
     * The companion delegates ViewModelFactory to FactoryDelegate keyed by this class.
     */
    companion object : ViewModelFactory<LoversDateViewModel, AsyncState> by FactoryDelegate(LoversDateViewModel::class.java)

}
