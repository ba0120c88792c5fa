/*
 * Parcelable creator that rebuilds LoversSelectDateDialogFragment.Arguments from a parcel and
 * allocates typed arrays of it.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ArgumentsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new LoversSelectDateDialogFragment.Arguments(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the requested length, as Parcelable.Creator expects.
        return new LoversSelectDateDialogFragment.Arguments[size];
    }
}
