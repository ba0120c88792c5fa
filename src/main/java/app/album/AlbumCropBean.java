package app.album;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

/**
 * Parcelable value holding one album image path. Equality, hash and text form all depend on that
 * path alone, and a null path is allowed throughout.
 */
public final class AlbumCropBean implements Parcelable {

    public static final AlbumCropBeanCreator CREATOR = new AlbumCropBeanCreator();

    public final String albumPath;

    public AlbumCropBean(String albumPath) {
        this.albumPath = albumPath;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumCropBean)) {
            return false;
        }
        AlbumCropBean albumCropBean = (AlbumCropBean) other;
        // Two null paths compare equal, which matches hashCode mapping null to 0.
        return Intrinsics.areEqual(this.albumPath, albumCropBean.albumPath);
    }

    @Override
    public final int hashCode() {
        String str = this.albumPath;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // Yields text such as AlbumCropBean(albumPath=/x/a.png).
        return StringBuilders.appendAndBuild(this.albumPath, ")", new StringBuilder("AlbumCropBean(albumPath="));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes only the path, and AlbumCropBeanCreator reads back exactly one string, so both
        // sides must change together.
        parcel.writeString(this.albumPath);
    }
}
