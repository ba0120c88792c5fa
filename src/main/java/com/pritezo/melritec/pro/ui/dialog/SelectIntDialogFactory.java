/*
 * Creates a SelectIntDialogFragment and packs its six settings into one Arguments parcelable
 * stored under "parcelArgs" in the fragment's arguments bundle, which the framework keeps across
 * fragment recreation.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SelectIntDialogFactory {

    @NonNull
    public static SelectIntDialogFragment newInstance(int defaultValue, int min, int max, int multiples, @Nullable String unit, @Nullable String supplementary) {
        SelectIntDialogFragment selectIntDialogFragment = new SelectIntDialogFragment();
        Bundle bundle = new Bundle();
        // unit and supplementary may be null.
        bundle.putParcelable("parcelArgs", new SelectIntDialogFragment.Arguments(defaultValue, min, max, multiples, unit, supplementary));
        selectIntDialogFragment.setArguments(bundle);
        return selectIntDialogFragment;
    }
}
