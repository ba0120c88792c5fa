/*
 * Parcelable.Creator that rebuilds DatePickerDialogFragment.Arguments from a Parcel and creates
 * arrays typed as that class.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public final class DatePickerArgumentsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DatePickerDialogFragment.Arguments(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DatePickerDialogFragment.Arguments[size];
    }
}
