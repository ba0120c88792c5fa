/*
 * Rebuilds an FcSportSpace from a Parcel by reading an int, a byte and a byte in the order
 * writeToParcel wrote them, and allocates typed arrays for the framework.
 */
package sport.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class FcSportSpaceCreator implements Parcelable.Creator<FcSportSpace> {
    @Override // android.os.Parcelable.Creator
    public final FcSportSpace createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int sportUiType = parcel.readInt();
        // Any nonzero byte counts as true, not only 1.
        boolean isPushable = parcel.readByte() != 0;
        byte binFlag = parcel.readByte();
        // The constructor takes binFlag first, so the values read here are reordered; swapping the
        // two byte reads above would silently exchange isPushable and binFlag.
        return new FcSportSpace(binFlag, sportUiType, isPushable);
    }

    @Override // android.os.Parcelable.Creator
    public final FcSportSpace[] newArray(int i) {
        return new FcSportSpace[i];
    }
}
