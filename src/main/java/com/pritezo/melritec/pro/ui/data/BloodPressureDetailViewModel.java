/*
 * Ties the date navigation base to blood pressure records, starting from an empty State and
 * loading days and records from the injected source.
 */
package com.pritezo.melritec.pro.ui.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.model.data.BloodPressureRecord;
import com.pritezo.melritec.pro.ui.data.source.BloodPressureDetailSource;

public final class BloodPressureDetailViewModel extends DateNavViewModel<BloodPressureRecord> {

    /**
     * Same setup as the oxygen screen, backed by the blood pressure data source.
     */
    public BloodPressureDetailViewModel(@NonNull SavedStateHandle savedStateHandle, BloodPressureDetailSource source) {
        super(new State(), savedStateHandle, source);
    }
}
