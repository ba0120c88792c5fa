/*
 * Binds DateNavViewModel to PressureRecord items by passing a fresh State, the saved state handle
 * and a PressureDetailSource to the base constructor, and adds nothing else.
 */
package com.pritezo.melritec.pro.ui.data;

import com.pritezo.melritec.pro.model.data.PressureRecord;
import com.pritezo.melritec.pro.ui.data.source.PressureDetailSource;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

public final class PressureDetailViewModel extends DateNavViewModel<PressureRecord> {

    public PressureDetailViewModel(@NonNull SavedStateHandle savedStateHandle, PressureDetailSource source) {
        super(new State(), savedStateHandle, source);
    }
}
