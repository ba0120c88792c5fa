/*
 * Rebuilds a DialStyle from a parcel by reading index, Uri, width, URL and size in exactly the
 * order DialStyle.writeToParcel writes them.
 */
package app.model.parcel;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelCompat;

public final class DialStyleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        Intrinsics.checkNotNullParameter(p, "parcel");
        int styleIndex = p.readInt();

        ClassLoader classLoader = Uri.class.getClassLoader();
        Parcelable parcelableStyleUri;
        // API 34 and later use the class-checked read through ParcelCompat; older levels use the
        // untyped read and rely on the cast below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            parcelableStyleUri = ParcelCompat.readParcelable(p, classLoader, Uri.class);
        } else {
            parcelableStyleUri = p.readParcelable(classLoader);
        }
        // A missing Uri throws here, and a missing binUrl throws at the matching check below,
        // instead of producing a DialStyle with null fields.
        Intrinsics.checkNotNull(parcelableStyleUri);

        Uri styleUri = (Uri) parcelableStyleUri;
        int styleBaseOnWidth = p.readInt();
        String binUrl = p.readString();
        Intrinsics.checkNotNull(binUrl);

        long binSize = p.readLong();

        return new DialStyle(styleIndex, styleUri, styleBaseOnWidth, binUrl, binSize);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DialStyle[size];
    }
}
