/*
 * Creator behind TimePickerDialogFragment.Arguments.CREATOR. It rebuilds an Arguments from a
 * parcel and allocates typed arrays of them.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimePickerArgumentsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new TimePickerDialogFragment.Arguments(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimePickerDialogFragment.Arguments[size];
    }
}
