/*
 * Binds DateNavViewModel to OxygenRecord items by passing a fresh State, the saved state handle
 * and an OxygenDetailSource to the base constructor, and adds no behavior of its own.
 */
package com.pritezo.melritec.pro.ui.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.model.data.OxygenRecord;
import com.pritezo.melritec.pro.ui.data.source.OxygenDetailSource;

public final class OxygenDetailViewModel extends DateNavViewModel<OxygenRecord> {

    public OxygenDetailViewModel(@NonNull SavedStateHandle savedStateHandle, OxygenDetailSource source) {
        super(new State(), savedStateHandle, source);
    }

}
