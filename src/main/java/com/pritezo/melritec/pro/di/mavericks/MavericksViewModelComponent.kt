package com.pritezo.melritec.pro.di.mavericks

import dagger.hilt.DefineComponent
import dagger.hilt.components.SingletonComponent

/**
 * The Hilt component that Mavericks view models are created in, a child of the singleton component.
 */
@MavericksViewModelScoped
@DefineComponent(parent = SingletonComponent::class)
interface MavericksViewModelComponent
