/*
 * Turns each successful load of the shared DialPushViewModel into a load of the custom dial offer,
 * run through launchAction so that this view model's own state follows it, and passes a failed
 * load on as this page's error. The collector started in init follows every later emission for as
 * long as viewModelScope lives. refresh either repeats the custom load or asks the shared view
 * model to load again, and that new load then reaches this page through the same collector.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.pritezo.melritec.pro.model.dial.DialCustomParams
import com.pritezo.melritec.pro.model.dial.DialPushParams
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncViewModel
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * The custom dial screen's parameters: what the server offers for the device's dial (default
 * background, styles, aigc ability), loaded for the push parameters of the shared
 * [DialPushViewModel] each time they are loaded; a failure of the push parameters is this page's
 * failure.
 */
class DialCustomViewModel @AssistedInject constructor(
    @Assisted private val viewModel: DialPushViewModel,
) : AsyncViewModel<DialCustomViewModel.CustomParams>() {

    /** The custom dial offer and the push parameters it was loaded for. */
    data class CustomParams(
        val pushParams: DialPushParams,
        val customParams: DialCustomParams,
    )

    /**
     * The shared view model comes from the caller at creation, so it is an assisted argument
     * rather than a bound dependency.
     */
    @AssistedFactory
    interface Factory {
        fun create(viewModel: DialPushViewModel): DialCustomViewModel
    }

    companion object {
        /**
         * Adapts Factory to ViewModelProvider; the unchecked cast means this factory must only be
         * asked for a DialCustomViewModel.
         */
        fun provideFactory(
            assistedFactory: Factory,
            viewModel: DialPushViewModel,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(viewModel) as T
            }
        }
    }

    init {
        viewModelScope.launch {
            // Loading and uninitialized states are ignored, so this page keeps its last state
            // while the push parameters load again.
            viewModel.flowState.collect { state ->
                when (val async = state.async) {
                    is Success -> {
                        val params = async()
                        // The progress shows only when the load takes more than a second.
                        launchAction(1000L) { load(params) }
                    }
                    is Fail -> {
                        // The push parameters' error is thrown inside an action, so this page
                        // records it as its own failure.
                        launchAction { throw async.error }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Pairs the offer with the push parameters it came from, so the screen reads both from one
     * state.
     */
    private suspend fun load(params: DialPushParams): CustomParams {
        // The aigc ability of the device is asked for too: it decides whether the aigc entry shows.
        return CustomParams(params, viewModel.dialRepository.getDialCustomParams(params, true))
    }

    /**
     * Retry: while the push parameters load nothing happens; failed (or never loaded) parameters
     * are loaded again (this page follows); with parameters the custom offer is loaded again, the
     * progress showing only after a second.
     */
    fun refresh() {
        // Reads the current state once instead of collecting; later changes still arrive through
        // the collector in init.
        when (val async = viewModel.state.async) {
            is Loading -> {
            }
            is Success -> {
                val params = async()
                launchAction(1000L) { load(params) }
            }
            else -> viewModel.refresh()
        }
    }
}
