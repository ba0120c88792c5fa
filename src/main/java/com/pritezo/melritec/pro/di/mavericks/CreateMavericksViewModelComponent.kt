/*
 * Reached from the application's singleton component, it returns the builder that
 * HiltMavericksViewModelFactory calls build on for each view model.
 */
package com.pritezo.melritec.pro.di.mavericks

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets HiltMavericksViewModelFactory build a MavericksViewModelComponent from the application.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CreateMavericksViewModelComponent {
    fun mavericksViewModelComponentBuilder(): MavericksViewModelComponentBuilder
}
