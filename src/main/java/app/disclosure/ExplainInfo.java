package app.disclosure;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Spanned text is never written to the parcel, so a copy read back from a parcel has null
 * text.
 */
public final class ExplainInfo implements Parcelable {

    public static final ExplainCreator CREATOR = new ExplainCreator();
    public final PermissionExplain explain;
    public final String description;
    public final Spanned text;
    public final String permission;

    /**
     * Bit 4 of the mask drops the explain argument; text is always null.
     */
    public ExplainInfo(String str, String str2, PermissionExplain permissionExplain, int i) {
        this(str, str2, (i & 4) != 0 ? null : permissionExplain, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.permission);
        parcel.writeString(this.description);
        // The explain object is written last; ExplainCreator reads the fields back in this same
        // order.
        parcel.writeParcelable(this.explain, i);
    }

    public ExplainInfo(String permission, String description, PermissionExplain permissionExplain, Spanned spanned) {
        this.permission = permission;
        this.description = description;
        this.explain = permissionExplain;
        this.text = spanned;
    }
}
