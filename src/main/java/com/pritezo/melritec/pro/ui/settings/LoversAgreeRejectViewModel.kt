/*
 * Holds AsyncState for the lovers agree/reject flow. It also exposes the injected use case
 * provider that LoversAgreeRejectCoroutine calls.
 */
package com.pritezo.melritec.pro.ui.settings

import factory.FactoryDelegate
import inject.InstanceProvider
import javax.inject.Inject
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import usecase.LoversAgreeRejectBindUseCase
import app.flow2.DialComponentSession
import viewmodel.ViewModelFactory

class LoversAgreeRejectViewModel(
    initState: AsyncState
) : DialComponentSession<AsyncState>(initState) {

    /**
     * This is lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loversAgreeRejectBindUseCase: InstanceProvider<LoversAgreeRejectBindUseCase>

    /**
     * The companion delegates ViewModelFactory to FactoryDelegate for this class, so instances are
     * built through the companion.
     */
    companion object : ViewModelFactory<LoversAgreeRejectViewModel, AsyncState> by FactoryDelegate(LoversAgreeRejectViewModel::class.java)

}
