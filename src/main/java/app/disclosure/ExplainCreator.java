package app.disclosure;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ExplainCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string = parcel.readString();
        Intrinsics.checkNotNull(string);
        String string2 = parcel.readString();
        Intrinsics.checkNotNull(string2);
        ClassLoader classLoader = PermissionExplain.class.getClassLoader();
        // From API 34 the class-loader-aware helper is used; the read order must match
        // ExplainInfo.writeToParcel.
        return new ExplainInfo(string, string2, (PermissionExplain) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? (Parcelable) parcel.readParcelable(classLoader, PermissionExplain.class) : parcel.readParcelable(classLoader)), 8);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ExplainInfo[i];
    }
}
