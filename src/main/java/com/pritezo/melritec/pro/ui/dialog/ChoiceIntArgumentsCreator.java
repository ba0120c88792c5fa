/*
 * Parcelable.Creator that rebuilds ChoiceIntDialogFragment.Arguments from a Parcel and creates
 * arrays typed as that class.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChoiceIntArgumentsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ChoiceIntDialogFragment.Arguments(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChoiceIntDialogFragment.Arguments[size];
    }
}
