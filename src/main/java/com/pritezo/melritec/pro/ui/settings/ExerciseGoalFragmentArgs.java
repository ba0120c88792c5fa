/*
 * Navigation arguments carrying one required boolean, isAfterFillUser, with value-based equality.
 * fromBundle rebuilds them from a Bundle and rejects a bundle that lacks the key.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ExerciseGoalFragmentArgs implements NavArgs {
    public final boolean isAfterFillUser;

    public ExerciseGoalFragmentArgs(boolean isAfterFillUser) {
        this.isAfterFillUser = isAfterFillUser;
    }

    public static final ExerciseGoalFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ExerciseGoalFragmentArgs.class.getClassLoader());
        // A missing key is an error rather than defaulting to false, because the argument declares
        // no default value.
        if (!bundle.containsKey("isAfterFillUser")) {
            throw new IllegalArgumentException("Required argument \"isAfterFillUser\" is missing and does not have an android:defaultValue");
        }
        return new ExerciseGoalFragmentArgs(bundle.getBoolean("isAfterFillUser"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExerciseGoalFragmentArgs)) {
            return false;
        }
        ExerciseGoalFragmentArgs exerciseGoalFragmentArgs = (ExerciseGoalFragmentArgs) obj;
        return this.isAfterFillUser == exerciseGoalFragmentArgs.isAfterFillUser;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, which agrees with equals, since equals compares only
        // the flag.
        int z = this.isAfterFillUser ? 1 : 0;
        return z != 0 ? 1 : z;
    }

    @Override
    public final String toString() {
        return "ExerciseGoalFragmentArgs(isAfterFillUser=" + this.isAfterFillUser + ")";
    }
}
