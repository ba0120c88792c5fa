/*
 * Rebuilds AdAlertFragment.Arguments from a Parcel, throwing on a null parcel, and makes typed
 * arrays of them, as Parcelable.Creator requires when reading parcels back.
 */
package com.pritezo.melritec.pro.ui.ad;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdArgumentsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new AdAlertFragment.Arguments[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new AdAlertFragment.Arguments(parcel);
    }
}
