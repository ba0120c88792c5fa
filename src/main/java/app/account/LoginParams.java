/*
 * Carries the login mode, password and open-app id and name, and can travel in an Android Parcel:
 * writeToParcel writes the fields in a fixed order, and ParamsCreator, exposed as CREATOR, reads
 * them back in that same order. Equality and hashing cover all four fields and tolerate null
 * strings.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;
import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class LoginParams implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final ParamsCreator CREATOR = new ParamsCreator();
    public final boolean isPasswordMode;
    public final String openAppId;
    public final String openAppName;
    public final String password;

    public LoginParams(boolean isPasswordMode, String password, String openAppId, String openAppName) {
        this.isPasswordMode = isPasswordMode;
        this.password = password;
        this.openAppId = openAppId;
        this.openAppName = openAppName;
    }


    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginParams)) {
            return false;
        }
        LoginParams loginParams = (LoginParams) other;
        boolean otherIsPasswordMode = loginParams.isPasswordMode;
        if (this.isPasswordMode != otherIsPasswordMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginParams.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openAppId, loginParams.openAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openAppName, loginParams.openAppName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: isPasswordMode true with all three strings null gives 31, then 961, then 29791,
        // as each null adds 0 before the next multiply by 31.
        int hash = (isPasswordMode ? 1 : 0) * 31;
        String str = this.password;
        int hashCode = (hash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.openAppId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.openAppName;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(isPasswordMode=").append(this.isPasswordMode).append(", password=");
        builder.append(this.password).append(", openAppId=").append(this.openAppId).append(", openAppName=");
        return StringBuilders.appendAndBuild(this.openAppName, ")", builder);
    }

    /**
     * The order must match ParamsCreator.createFromParcel: flag byte, password, openAppId,
     * openAppName; the flags argument is not used.
     */
    public final void writeToParcel(Parcel parcel, int arg) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeByte(isPasswordMode ? (byte) 1 : 0);
        parcel.writeString(password);
        parcel.writeString(openAppId);
        parcel.writeString(openAppName);
    }
}
