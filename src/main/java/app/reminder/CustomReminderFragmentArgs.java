/*
 * Holds the single int id navigation argument, read from a Bundle, with equality based on that id
 * alone.
 */
package app.reminder;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.nav.ArgsHelper;

public final class CustomReminderFragmentArgs implements NavArgs {
    public final int id;

    public CustomReminderFragmentArgs(int id) {
        this.id = id;
    }

    public static final CustomReminderFragmentArgs fromBundle(Bundle bundle) {
        // There is no default value: when ArgsHelper.hasArgument reports no id, the factory throws
        // IllegalArgumentException, so callers must put id into the bundle.
        if (ArgsHelper.hasArgument(bundle, "bundle", CustomReminderFragmentArgs.class, "id")) {
            int id = bundle.getInt("id");
            return new CustomReminderFragmentArgs(id);
        }
        throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }

    public String toString() {
        return "CustomReminderFragmentArgs(id=" + this.id + ")";
    }

    public int hashCode() {
        // Hash and equals both use only id, so two instances with id 5 are equal and hash alike.
        return Integer.hashCode(this.id);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CustomReminderFragmentArgs) && this.id == ((CustomReminderFragmentArgs) obj).id;
    }
}
