/*
 * Parcelable creator that rebuilds a SportPacket through its Parcel constructor and allocates
 * SportPacket arrays of the requested size.
 */
package app.sport.push;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritezo.melritec.pro.model.sport.push.SportPacket;

public final class SportPacketCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SportPacket(parcel);
    }

    @Override public Object[] newArray(int size) {
        return new SportPacket[size];
    }
}
