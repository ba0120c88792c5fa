package com.brinotor.smlibrary.browser.lib.utils;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextWatcher;

/**
 * Subclasses only need afterTextChanged; the other two callbacks just check that the text is
 * non-null.
 */
public abstract class BaseTextWatcher implements TextWatcher {
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Throws if the framework passes a null sequence.
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
