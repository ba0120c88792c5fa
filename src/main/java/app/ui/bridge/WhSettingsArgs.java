/*
 * Navigation arguments holding a single required int "mode", built from a Bundle by fromBundle.
 * Equality, hash and string form all depend on mode alone.
 */
package app.ui.bridge;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.helpers.HelperUtils;

import text.StringBuilders;

public final class WhSettingsArgs implements NavArgs {
    public final int mode;

    public WhSettingsArgs(int mode) {
        this.mode = mode;
    }

    public static final WhSettingsArgs fromBundle(Bundle bundle) {
        // A missing key throws instead of falling back to a default; a present key is read with
        // getInt.
        if (HelperUtils.bundleHasKey(bundle, "bundle", WhSettingsArgs.class, "mode")) {
            return new WhSettingsArgs(bundle.getInt("mode"));
        }
        throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue" );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WhSettingsArgs) {
            return mode == ((WhSettingsArgs) obj).mode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The mode itself is the hash, so equal args always hash alike.
        return mode;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("WhSettingsFragmentArgs(mode="), mode, ")");
    }
}
