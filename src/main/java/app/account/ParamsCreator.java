/*
 * Rebuilds LoginParams from a Parcel for the CREATOR field, reading values in the order
 * writeToParcel writes them.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ParamsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Any non-zero byte reads back as true.
        return new LoginParams(parcel.readByte() != 0, parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new LoginParams[size];
    }
}
