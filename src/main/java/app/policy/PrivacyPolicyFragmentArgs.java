/*
 * Navigation arguments that hold one required boolean, showPrivacyPolicy. fromBundle builds an
 * instance from a Bundle and throws when the key is absent. equals, hashCode and toString treat it
 * as a value compared by that flag alone.
 */
package app.policy;

import android.os.Bundle;

import app.util.helpers.HelperUtils;

import androidx.navigation.NavArgs;

public final class PrivacyPolicyFragmentArgs implements NavArgs {
    public final boolean showPrivacyPolicy;

    public PrivacyPolicyFragmentArgs(boolean showPrivacyPolicy) {
        this.showPrivacyPolicy = showPrivacyPolicy;
    }

    public static PrivacyPolicyFragmentArgs fromBundle(Bundle bundle) {
        // A missing key is rejected, so an absent flag throws IllegalArgumentException instead of
        // quietly becoming false.
        if (!HelperUtils.bundleHasKey(bundle, "bundle", PrivacyPolicyFragmentArgs.class, "showPrivacyPolicy")) {
            throw new IllegalArgumentException("Required argument \"showPrivacyPolicy\" is missing and does not have an android:defaultValue");
        }
        return new PrivacyPolicyFragmentArgs(bundle.getBoolean("showPrivacyPolicy"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also returns false for null.
        if (!(obj instanceof PrivacyPolicyFragmentArgs)) {
            return false;
        }
        return showPrivacyPolicy == ((PrivacyPolicyFragmentArgs) obj).showPrivacyPolicy;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, so equal args always have equal hashes.
        boolean z = this.showPrivacyPolicy;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "PrivacyPolicyFragmentArgs(showPrivacyPolicy=" + this.showPrivacyPolicy + ")";
    }
}
