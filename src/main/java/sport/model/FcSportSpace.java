/*
 * Immutable value holding a UI type int, a pushable flag and a raw flag byte. equals and hashCode
 * cover all three fields, so equal instances work interchangeably as map keys or set members. It
 * is parcelled as an int followed by two bytes, and FcSportSpaceCreator reads them back in that
 * order and then calls the constructor.
 */
package sport.model;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

import android.os.Parcel;
import android.os.Parcelable;

public final class FcSportSpace implements Parcelable {
    public static final FcSportSpaceCreator CREATOR = new FcSportSpaceCreator();
    public final int sportUiType;
    public final boolean isPushable;
    public final byte binFlag;

    /**
     * The parameter order (binFlag, sportUiType, isPushable) differs from both the field order and
     * the parcel order, so callers must pass the byte first.
     */
    public FcSportSpace(byte binFlag, int sportUiType, boolean isPushable) {
        this.sportUiType = sportUiType;
        this.isPushable = isPushable;
        this.binFlag = binFlag;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FcSportSpace)) {
            return false;
        }
        FcSportSpace fcSportSpace = (FcSportSpace) obj;
        if (this.sportUiType != fcSportSpace.sportUiType) {
            return false;
        }
        if (this.isPushable != fcSportSpace.isPushable) {
            return false;
        }
        return this.binFlag == fcSportSpace.binFlag;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the 31 multiplier and adds binFlag last without multiplying it.
        // For example, type 3, pushable and flag 5 gives 3*31=93, then (93+1)*31=2914, then
        // 2914+5=2919. A negative binFlag lowers the sum, and int overflow wraps.
        int hash = this.sportUiType * 31;
        return this.binFlag + ((hash + (this.isPushable ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FcSportSpace(sportUiType=");
        sb.append(this.sportUiType);
        sb.append(", isPushable=");
        sb.append(this.isPushable);
        sb.append(", binFlag=");
        return StringBuilders.appendAndBuild(sb, this.binFlag, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel throws before anything is written, so no partial write happens.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.sportUiType);
        // The boolean is written as one byte, 1 or 0; the creator reads any nonzero byte back as
        // true.
        parcel.writeByte(this.isPushable ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.binFlag);
    }
}
