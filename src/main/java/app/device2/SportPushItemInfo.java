/*
 * Immutable value for one sport push item that can be passed through an Android Parcel.
 * writeToParcel writes name, img, sportType, sportUiName and binFlag in that order, and
 * SportPushItemInfoCreator, reached through CREATOR, reads them back in the same order to rebuild
 * an instance.
 */
package app.device2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality, hash and parcel form cover all five fields; sportType and the strings may be null
 * (a null sportType reads back from a parcel as 65535).
 */
public final class SportPushItemInfo implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a parcel.
     */
    public static final SportPushItemInfoCreator CREATOR = new SportPushItemInfoCreator();
    public final String name;
    public final String img;
    public final Integer sportType;
    public final String sportUiName;
    public final byte binFlag;

    public SportPushItemInfo(String name, String img, Integer sportType, String sportUiName, byte binFlag) {
        this.name = name;
        this.img = img;
        this.sportType = sportType;
        this.sportUiName = sportUiName;
        this.binFlag = binFlag;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero, because the parcel form holds no file descriptors.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportPushItemInfo)) {
            return false;
        }
        SportPushItemInfo sportPushItemInfo = (SportPushItemInfo) obj;
        // areEqual is null-safe, so two null values in the same field count as equal; binFlag
        // compares by value.
        if (!Intrinsics.areEqual(this.name, sportPushItemInfo.name) || !Intrinsics.areEqual(this.img, sportPushItemInfo.img) || !Intrinsics.areEqual(this.sportType, sportPushItemInfo.sportType) || !Intrinsics.areEqual(this.sportUiName, sportPushItemInfo.sportUiName) || this.binFlag != sportPushItemInfo.binFlag) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int sportTypeHash;
        String nameValue = this.name;
        String imgValue = this.img;
        // A 31-based polynomial over the fields, with null counted as 0. For example, name "a"
        // (hash 97), other fields null and binFlag 0 gives 97*31 = 3007, then 93217, 2889727 and
        // finally 89581537; larger values wrap silently in int arithmetic.
        int partial = ((nameValue == null ? 0 : nameValue.hashCode()) * 31 + (imgValue == null ? 0 : imgValue.hashCode())) * 31;
        Integer sportTypeValue = this.sportType;
        int uiNameHash = 0;
        if (sportTypeValue == null) {
            sportTypeHash = 0;
        } else {
            sportTypeHash = sportTypeValue.hashCode();
        }
        int withSportType = (partial + sportTypeHash) * 31;
        String uiNameValue = this.sportUiName;
        if (uiNameValue != null) {
            uiNameHash = uiNameValue.hashCode();
        }
        // binFlag is added as a signed byte, so a flag of 0xFF contributes -1.
        return this.binFlag + ((withSportType + uiNameHash) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SportPushItemInfo(name=");
        sb.append(this.name);
        sb.append(", img=");
        sb.append(this.img);
        sb.append(", sportType=");
        sb.append(this.sportType);
        sb.append(", sportUiName=");
        sb.append(this.sportUiName);
        sb.append(", binFlag=");
        return text.StringBuilders.appendInt(sb, this.binFlag, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeString(this.img);
        // The creator reads one int, so a null sportType is written as 65535 (no sport UI type).
        Number number = this.sportType;
        if (number != null) {
            parcel.writeInt(number.intValue());
        } else {
            parcel.writeInt(65535);
        }
        parcel.writeString(this.sportUiName);
        // The creator's reads must follow this exact order; inserting or reordering a write shifts
        // every later field.
        parcel.writeByte(this.binFlag);
    }
}
