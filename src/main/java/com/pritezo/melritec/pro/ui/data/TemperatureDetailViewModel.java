/*
 * A date-navigating view model for daily temperature records. It passes a fresh State, the
 * saved-state handle and the temperature source to DateNavViewModel.
 */
package com.pritezo.melritec.pro.ui.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.model.data.TemperatureRecord;
import com.pritezo.melritec.pro.ui.data.source.TemperatureDetailSource;

public final class TemperatureDetailViewModel extends DateNavViewModel<TemperatureRecord> {

    /**
     * Same setup as the oxygen screen, backed by the temperature data source.
     */
    public TemperatureDetailViewModel(@NonNull SavedStateHandle savedStateHandle, TemperatureDetailSource source) {
        super(new State(), savedStateHandle, source);
    }
}
