/*
 * Bridges Mavericks view model creation to Hilt. Each create call goes from the application to a
 * new child component, reads that component's factory map and calls the entry for the configured
 * class with the initial state. The only state kept is the view model class, fixed at construction
 * and used as the map key.
 */
package com.pritezo.melritec.pro.di.mavericks

import android.app.Application
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.hilt.EntryPoints

/**
 * Mavericks view model factory that creates the view model through its AssistedViewModelFactory
 * in a new MavericksViewModelComponent (`companion object : MavericksViewModelFactory<VM, S> by
 * HiltMavericksViewModelFactory(VM::class.java)`).
 */
class HiltMavericksViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState>(
    private val viewModelClass: Class<out MavericksViewModel<S>>,
) : MavericksViewModelFactory<VM, S> {

    override fun create(viewModelContext: ViewModelContext, state: S): VM {
        // The component is built for each view model, so MavericksViewModelScoped bindings are
        // not shared between view models.
        val componentBuilder = EntryPoints.get(viewModelContext.app<Application>(), CreateMavericksViewModelComponent::class.java)
            .mavericksViewModelComponentBuilder()
        val viewModelComponent = componentBuilder.build()
        val viewModelFactoryMap = EntryPoints.get(viewModelComponent, HiltMavericksEntryPoint::class.java).viewModelFactories
        // The key is the exact class passed to the constructor, so it must match the class in that
        // view model's MavericksViewModelKey.
        val viewModelFactory = viewModelFactoryMap[viewModelClass]

        @Suppress("UNCHECKED_CAST")
        val castedViewModelFactory = viewModelFactory as? AssistedViewModelFactory<VM, S>
        val viewModel = castedViewModelFactory?.create(state)
        return viewModel as VM
    }
}
