/*
 * Typed navigation arguments for the device specify screen, holding one required boolean,
 * isAfterFillUser, which fromBundle reads from a Bundle and equals compares by value.
 */
package app.devicebind;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.nav.ArgsHelper;

public final class DeviceSpecifyFragmentArgs implements NavArgs {

    public final boolean isAfterFillUser;

    public DeviceSpecifyFragmentArgs(final boolean isAfterFillUser) {
        super();
        this.isAfterFillUser = isAfterFillUser;
    }

    public static final DeviceSpecifyFragmentArgs fromBundle(final Bundle bundle) {
        // The key has no default, so a bundle without it throws IllegalArgumentException instead
        // of falling back to false.
        if (!ArgsHelper.hasArgument(bundle, "bundle", DeviceSpecifyFragmentArgs.class, "isAfterFillUser")) {
            throw new IllegalArgumentException("Required argument \"isAfterFillUser\" is missing and does not have an android:defaultValue");
        }
        final boolean isAfterFillUser = bundle.getBoolean("isAfterFillUser");
        return new DeviceSpecifyFragmentArgs(isAfterFillUser);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof DeviceSpecifyFragmentArgs && isAfterFillUser == ((DeviceSpecifyFragmentArgs)o).isAfterFillUser);
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, which agrees with equals, since equals compares
        // only this flag.
        boolean isAfterFillUser = this.isAfterFillUser;
        if (isAfterFillUser) {
            isAfterFillUser = true;
        }
        return isAfterFillUser ? 1 : 0;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DeviceSpecifyFragmentArgs(isAfterFillUser=");
        // For example, true prints as DeviceSpecifyFragmentArgs(isAfterFillUser=true).
        sb.append(isAfterFillUser);
        sb.append(')');
        return sb.toString();
    }
}
