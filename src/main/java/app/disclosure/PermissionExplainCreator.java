package app.disclosure;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads fullText, linkText, link in writeToParcel order; a null string fails checkNotNull.
 */
public final class PermissionExplainCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string = parcel.readString();
        Intrinsics.checkNotNull(string);
        String string2 = parcel.readString();
        Intrinsics.checkNotNull(string2);
        String string3 = parcel.readString();
        Intrinsics.checkNotNull(string3);
        return new PermissionExplain(string, string2, string3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PermissionExplain[i];
    }
}
