package app.disclosure;

import helpers.DateColumnBinder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class PermissionExplain implements Parcelable {
    public static final PermissionExplainCreator CREATOR = new PermissionExplainCreator();
    public final String fullText;
    public final String link;
    public final String linkText;

    public PermissionExplain(String fullText, String linkText, String link) {
        this.fullText = fullText;
        this.linkText = linkText;
        this.link = link;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionExplain)) {
            return false;
        }
        PermissionExplain permissionExplain = (PermissionExplain) obj;
        if (!Intrinsics.areEqual(this.fullText, permissionExplain.fullText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkText, permissionExplain.linkText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, permissionExplain.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines all three fields, matching equals; a null field throws here.
        return this.link.hashCode() + DateColumnBinder.mixHash(this.fullText.hashCode() * 31, 31, this.linkText);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PermissionExplain(fullText=");
        sb.append(this.fullText);
        sb.append(", linkText=");
        sb.append(this.linkText);
        sb.append(", link=");
        return StringBuilders.appendEnd(this.link, ")", sb);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.fullText);
        parcel.writeString(this.linkText);
        parcel.writeString(this.link);
    }
}
