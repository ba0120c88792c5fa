/*
 * Abstract TextWatcher whose before-change and on-change callbacks only check their text argument,
 * leaving afterTextChanged for subclasses to implement.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextWatcher;

public abstract class BaseTextWatcher implements TextWatcher {
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Throws NullPointerException if s is null and otherwise does nothing, so overriders need
        // not call super.
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
