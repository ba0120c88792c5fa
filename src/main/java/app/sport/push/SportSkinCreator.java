/*
 * Parcelable creator that rebuilds a SportSkin through its Parcel constructor and allocates
 * SportSkin arrays of the requested size.
 */
package app.sport.push;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritezo.melritec.pro.model.sport.push.SportSkin;

public final class SportSkinCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SportSkin(parcel);
    }

    @Override public Object[] newArray(int size) {
        return new SportSkin[size];
    }
}
