/*
 * Parcelable factory for DialPushParams: createFromParcel rejects a null parcel and hands it to
 * the DialPushParams parcel constructor, while newArray gives typed arrays for bulk reads.
 */
package app.model.parcel;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritezo.melritec.pro.model.dial.DialPushParams;

public final class DialPushParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new DialPushParams(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DialPushParams[size];
    }
}
