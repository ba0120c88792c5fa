/*
 * Describes the running device through Build.VERSION.RELEASE, Build.BRAND and Build.MODEL, which
 * are read live in every method rather than stored. Because the class has no fields, any two
 * instances compare equal and share one hash code.
 */
package app.connectivity;

import android.os.Build;

public final class MobileDeviceInfo {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobileDeviceInfo)) {
            return false;
        }
        String systemVersion = Build.VERSION.RELEASE;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(systemVersion, systemVersion)) {
            return false;
        }
        String mobileBrand = Build.BRAND;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(mobileBrand, mobileBrand)) {
            return false;
        }
        String mobileModel = Build.MODEL;
        return kotlin.jvm.internal.Intrinsics.areEqual(mobileModel, mobileModel);
    }

    @Override
    public final int hashCode() {
        // Combines the three strings as (release * 31 + brand) * 31 + model.
        int hash = (Build.VERSION.RELEASE.hashCode() * 31 + Build.BRAND.hashCode()) * 31;
        return Build.MODEL.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "MobileDeviceInfo(systemVersion=" + Build.VERSION.RELEASE + ", mobileBrand=" + Build.BRAND + ", mobileModel=" + Build.MODEL + ')';
    }
}
