/*
 * Read from a built view model component. The factory looks up its view model class in this map,
 * so a class without a key entry gets no factory.
 */
package com.pritezo.melritec.pro.di.mavericks

import com.airbnb.mvrx.MavericksViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

/**
 * The assisted factories of the Mavericks view models (MavericksViewModelsModule), by view model
 * class.
 */
@EntryPoint
@InstallIn(MavericksViewModelComponent::class)
interface HiltMavericksEntryPoint {
    val viewModelFactories: Map<Class<out MavericksViewModel<*>>, AssistedViewModelFactory<*, *>>
}
