/*
 * Parcelable.Creator that rebuilds MessageDialogFragment.Arguments from a Parcel and creates
 * arrays typed as that class.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageArgumentsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MessageDialogFragment.Arguments(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MessageDialogFragment.Arguments[size];
    }
}
