package com.pritezo.melritec.pro.di.mavericks

import com.airbnb.mvrx.MavericksViewModel
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Map key of a view model's AssistedViewModelFactory in MavericksViewModelsModule.
 */
@MapKey
annotation class MavericksViewModelKey(val value: KClass<out MavericksViewModel<*>>)
