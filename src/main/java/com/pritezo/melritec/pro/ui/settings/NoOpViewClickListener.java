/*
 * One-argument function that accepts a View, does nothing with it and returns Unit. The shared
 * INSTANCE serves every caller, and a null argument throws from the parameter check.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpViewClickListener extends Lambda implements Function1 {
    public static final NoOpViewClickListener INSTANCE = new NoOpViewClickListener(1);

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        return Unit.INSTANCE;
    }

    public NoOpViewClickListener(int arity) {
        super(arity);
    }
}
