/*
 * Parcelable creator for SelectIntDialogFragment.Arguments: createFromParcel rejects a null parcel
 * and hands it to the Arguments Parcel constructor, and newArray allocates an empty typed array of
 * the requested size.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ArgumentsCreator implements Parcelable.Creator<SelectIntDialogFragment.Arguments> {

    @Override
    public SelectIntDialogFragment.Arguments createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SelectIntDialogFragment.Arguments(parcel);
    }

    @Override
    public SelectIntDialogFragment.Arguments[] newArray(int size) {
        return new SelectIntDialogFragment.Arguments[size];
    }
}
