/*
 * Holds the single int navigation argument "mode" for the WH detail screen and rebuilds it from a
 * Bundle. Equality and hashing depend only on mode.
 */
package app.ui.bridge;

import android.os.Bundle;

import app.util.helpers.HelperUtils;

import routing.RouteArgs;

import text.StringBuilders;

public final class WhDetailFragmentArgs implements RouteArgs {
    public final int mode;

    public WhDetailFragmentArgs(int mode) {
        this.mode = mode;
    }

    public static final WhDetailFragmentArgs fromBundle(Bundle bundle) {
        // The key must be present; there is no default, so a missing "mode" throws
        // IllegalArgumentException.
        if (!HelperUtils.bundleHasKey(bundle, "bundle", WhDetailFragmentArgs.class, "mode")) {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
        return new WhDetailFragmentArgs(bundle.getInt("mode"));
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhDetailFragmentArgs)) {
            return false;
        }
        if (this.mode != ((WhDetailFragmentArgs) obj).mode) {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        // Using mode as the hash keeps it consistent with equals.
        return this.mode;
    }

    @Override
    public final String toString() {
        // Produces text such as WhDetailFragmentArgs(mode=2).
        return StringBuilders.concat(new StringBuilder("WhDetailFragmentArgs(mode="), this.mode, ")");
    }
}
