/*
 * Parcelable value for one dial style: an index, an image Uri, a base width, a binary download URL
 * and that binary's size. writeToParcel emits the five fields in a fixed order and
 * DialStyleCreator reads them back in the same order, so the two classes must change together.
 * equals, hashCode and toString follow Kotlin data-class conventions over all five fields.
 */
package app.model.parcel;

import kotlin.jvm.internal.Intrinsics;

import helpers.DateColumnBinder;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import text.StringBuilders;

public final class DialStyle implements Parcelable {
    /**
     * The framework looks up this static CREATOR by name to rebuild instances from a parcel.
     */
    public static final DialStyleCreator CREATOR = new DialStyleCreator();
    public final int styleIndex;
    public final Uri styleUri;
    public final int styleBaseOnWidth;
    public final String binUrl;
    public final long binSize;

    public DialStyle(int styleIndex, Uri styleUri, int styleBaseOnWidth, String binUrl, long binSize) {
        // Only binUrl is checked here; the creator separately rejects a missing Uri when reading
        // from a parcel.
        Intrinsics.checkNotNullParameter(binUrl, "binUrl");
        this.styleIndex = styleIndex;
        this.styleUri = styleUri;
        this.styleBaseOnWidth = styleBaseOnWidth;
        this.binUrl = binUrl;
        this.binSize = binSize;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DialStyle)) {
            return false;
        } else {
            var other = (DialStyle) o;
            if (this.styleIndex != other.styleIndex) {
                return false;
            } else if (!Intrinsics.areEqual(this.styleUri, other.styleUri)) {
                return false;
            } else if (this.styleBaseOnWidth != other.styleBaseOnWidth) {
                return false;
            } else if (!Intrinsics.areEqual(this.binUrl, other.binUrl)) {
                return false;
            } else {
                return this.binSize == other.binSize;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = this.styleIndex * 31;
        // Each step multiplies by 31 before adding the next field, in the same order that equals
        // compares them.
        i = (((i + this.styleUri.hashCode()) * 31 + this.styleBaseOnWidth) * 31);
        i = DateColumnBinder.combineHash(i, 31, this.binUrl);
        long l = this.binSize;
        // Folds the 64-bit size into an int by XOR-ing its high and low halves; for example,
        // binSize 0x1_0000_0005 gives 1 ^ 5 = 4.
        return i + (int) (l ^ l >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Style(styleIndex=");
        sb.append(this.styleIndex);
        sb.append(", styleUri=");
        sb.append(this.styleUri);
        sb.append(", styleBaseOnWidth=");
        sb.append(this.styleBaseOnWidth);
        sb.append(", binUrl=");
        sb.append(this.binUrl);
        sb.append(", binSize=");
        return StringBuilders.appendWithSuffix(sb, ")", this.binSize);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.styleIndex);
        // writeParcelable stores the Uri's class name along with its data, which lets the creator
        // instantiate it with a class loader.
        parcel.writeParcelable(this.styleUri, flags);
        parcel.writeInt(this.styleBaseOnWidth);
        parcel.writeString(this.binUrl);
        parcel.writeLong(this.binSize);
    }
}
