/*
 * Holds the single required boolean navigation argument aigc, which fromBundle reads from a
 * Bundle; equality, hashing and the text form all use only that flag.
 */
package app.ui.callback;

import android.os.Bundle;

import app.util.helpers.HelperUtils;

import androidx.navigation.NavArgs;

public final class DialPushFragmentArgs implements NavArgs {
    public final boolean aigc;

    public DialPushFragmentArgs(boolean z) {
        this.aigc = z;
    }

    public static final DialPushFragmentArgs fromBundle(Bundle bundle) {
        // A missing key throws IllegalArgumentException instead of falling back to false, because
        // the argument has no default value.
        if (!HelperUtils.bundleHasKey(bundle, "bundle", DialPushFragmentArgs.class, "aigc")) {
            throw new IllegalArgumentException("Required argument \"aigc\" is missing and does not have an android:defaultValue");
        }
        return new DialPushFragmentArgs(bundle.getBoolean("aigc"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialPushFragmentArgs)) {
            return false;
        }
        DialPushFragmentArgs dialPushFragmentArgs = (DialPushFragmentArgs) obj;
        if (this.aigc != dialPushFragmentArgs.aigc) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes true to 1 and false to 0, which matches equals, since that compares only aigc.
        boolean z = this.aigc;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "DialPushFragmentArgs(aigc=" + this.aigc + ")";
    }
}
