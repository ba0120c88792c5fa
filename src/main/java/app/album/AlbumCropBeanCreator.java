package app.album;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds an AlbumCropBean from a parcel and sizes typed arrays of it for the parcel framework.
 */
public final class AlbumCropBeanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads the single string written by writeToParcel; a null path written there comes back
        // as null.
        return new AlbumCropBean(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new AlbumCropBean[i];
    }
}
