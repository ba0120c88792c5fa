/*
 * View model of the heart rate day screen; it adds nothing to DateNavViewModel beyond passing it a
 * new State, the saved state handle and the heart rate detail source.
 */
package com.pritezo.melritec.pro.ui.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.model.data.HeartRateRecord;
import com.pritezo.melritec.pro.ui.data.source.HeartRateDetailSource;

public final class HeartRateDetailViewModel extends DateNavViewModel<HeartRateRecord> {

    /**
     * Same setup as the oxygen screen, backed by the heart rate data source.
     */
    public HeartRateDetailViewModel(@NonNull SavedStateHandle savedStateHandle, HeartRateDetailSource source) {
        super(new State(), savedStateHandle, source);
    }
}
