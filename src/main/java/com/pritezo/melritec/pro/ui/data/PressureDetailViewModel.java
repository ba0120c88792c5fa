package com.pritezo.melritec.pro.ui.data;

import app.coroutine.BookFragmentCallback;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

public final class PressureDetailViewModel extends CodecConfig {

    /**
     * Same setup as the oxygen screen, but backed by a pressure data source.
     */
    public PressureDetailViewModel(@NonNull SavedStateHandle savedStateHandle, BookFragmentCallback source) {
        super(new State(), savedStateHandle, source);
    }
}
