/*
 * Gives the Hilt factory one typed call, create(state), that turns a map entry into a view model
 * instance.
 */
package com.pritezo.melritec.pro.di.mavericks

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel

/**
 * Implemented by each Mavericks view model's @AssistedFactory: creates the view model from its
 * initial state.
 */
interface AssistedViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState> {
    fun create(state: S): VM
}
