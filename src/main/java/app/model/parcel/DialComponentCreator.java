/*
 * Parcelable factory for DialComponent: createFromParcel rejects a null parcel and delegates field
 * reading to DialComponent's parcel constructor, while newArray gives the framework correctly
 * typed empty arrays.
 */
package app.model.parcel;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritezo.melritec.pro.model.dial.DialComponent;

public final class DialComponentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new DialComponent(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DialComponent[size];
    }
}
