/*
 * Holds the single required, non-null imageUrl navigation argument and rebuilds it from a Bundle,
 * with value equality on the URL.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;
import app.nav.ArgsHelper;

public final class ImagePreviewArgs implements NavArgs {
    public final String imageUrl;

    public ImagePreviewArgs(String str) {
        this.imageUrl = str;
    }

    public static final ImagePreviewArgs fromBundle(Bundle bundle) {
        // Validates the bundle, sets its class loader and checks for the key
        if (ArgsHelper.hasArgument(bundle, "bundle", ImagePreviewArgs.class, "imageUrl")) {
            String string = bundle.getString("imageUrl");
            // A key that is present but holds a null value is rejected with a different message
            // from a missing key.
            if (string != null) {
                return new ImagePreviewArgs(string);
            }
            throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
        }
        // Reached when the key is absent, since there is no default value to fall back on.
        throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagePreviewArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, ((ImagePreviewArgs) obj).imageUrl);
    }

    @Override
    public final int hashCode() {
        // Dereferences imageUrl, which fromBundle guarantees is non-null.
        return this.imageUrl.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImagePreviewFragmentArgs(imageUrl=");
        // Produces ImagePreviewFragmentArgs(imageUrl=<url>).
        return StringBuilders.appendToString(this.imageUrl, ")", sb);
    }
}
