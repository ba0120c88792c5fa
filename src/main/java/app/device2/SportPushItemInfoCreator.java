/*
 * Rebuilds a SportPushItemInfo from a parcel by reading its fields in the order writeToParcel
 * wrote them.
 */
package app.device2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SportPushItemInfoCreator implements Parcelable.Creator<SportPushItemInfo> {
    @Override // android.os.Parcelable.Creator
    public final SportPushItemInfo createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // String.valueOf turns a null string into the text "null", and readInt always yields a
        // boxed int, so sportType is never null after reading.
        return new SportPushItemInfo(String.valueOf(parcel.readString()), String.valueOf(parcel.readString()), parcel.readInt(), String.valueOf(parcel.readString()), parcel.readByte());
    }

    @Override // android.os.Parcelable.Creator
    public final SportPushItemInfo[] newArray(int i) {
        return new SportPushItemInfo[i];
    }
}
