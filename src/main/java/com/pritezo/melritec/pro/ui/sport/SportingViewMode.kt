/*
 * Hilt view model that reads the sport type from saved state, turns it into a sport mask once, and
 * exposes the repository's goal for that mask.
 */
package com.pritezo.melritec.pro.ui.sport

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritezo.melritec.pro.model.data.SportGoal
import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.shared.data.data.SportRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SportingViewMode @Inject constructor(
    savedStateHandle: SavedStateHandle,
    sportRepository: SportRepository
) : ViewModel() {

    /**
     * A missing sport_type entry falls back to 0 before the conversion.
     */
    val sportMask = SportRecord.getSportMask(
        SportingActivity.toAppSportType(
            savedStateHandle.get<Int>("sport_type") ?: 0
        )
    )

    /**
     * Holds null until the repository emits. The upstream keeps running for 5000 ms after the last
     * collector stops, so a short gap such as a configuration change does not restart it.
     */
    val flowGoal: StateFlow<SportGoal?> = sportRepository.flowGoal(sportMask)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
