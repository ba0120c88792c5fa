package com.pritezo.melritec.pro.ui.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import app.coroutine.OxygenSource;

public final class OxygenDetailViewModel extends CodecConfig {

    /**
     * Starts from a fresh State; values saved in the handle are passed on to the base class with
     * the oxygen source.
     */
    public OxygenDetailViewModel(@NonNull SavedStateHandle savedStateHandle, OxygenSource source) {
        super(new State(), savedStateHandle, source);
    }

}
