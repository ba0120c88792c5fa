/*
 * Parcelable creator for LoversUnbindWarningDialogFragment.Arguments. It rebuilds one from a
 * non-null Parcel and allocates arrays of n null entries for it.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UnbindWarningArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new LoversUnbindWarningDialogFragment.Arguments(parcel);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new LoversUnbindWarningDialogFragment.Arguments[n];
    }
}
