/*
 * Navigation argument holder for MoodDetailFragment: fromBundle reads a required, non-null
 * "defaultDate" string from a Bundle, and equals, hashCode and toString all depend only on that
 * string.
 */
package app.mood;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

import app.nav.ArgsHelper;

import androidx.navigation.NavArgs;

public final class MoodDetailFragmentArgs implements NavArgs {
    public final String defaultDate;

    public MoodDetailFragmentArgs(String defaultDate) {
        this.defaultDate = defaultDate;
    }

    /**
     * Throws IllegalArgumentException in two cases: the key is absent, as judged by
     * ArgsHelper.hasArgument, or it is present but maps to null. No default value is ever
     * supplied.
     */
    public static final MoodDetailFragmentArgs fromBundle(Bundle bundle) {
        String defaultDate;
        if (ArgsHelper.hasArgument(bundle, "bundle", MoodDetailFragmentArgs.class, "defaultDate")) {
            defaultDate = bundle.getString("defaultDate");
            if (defaultDate == null) {
                throw new IllegalArgumentException("Argument \"defaultDate\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"defaultDate\" is missing and does not have an android:defaultValue");
        }
        return new MoodDetailFragmentArgs(defaultDate);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MoodDetailFragmentArgs)) {
            return false;
        }
        MoodDetailFragmentArgs moodDetailFragmentArgs = (MoodDetailFragmentArgs) obj;
        // Intrinsics.areEqual compares null-safely, so two holders are equal exactly when their
        // strings are equal.
        if (!Intrinsics.areEqual(this.defaultDate, moodDetailFragmentArgs.defaultDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs defaultDate to be non-null; fromBundle enforces that, but the public constructor
        // does not check it.
        int hashCode = defaultDate.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MoodDetailFragmentArgs(defaultDate=");
        // Starts the text with "MoodDetailFragmentArgs(defaultDate=" and hands the value and the
        // closing ")" to appendAndToString to finish it.
        return StringBuilders.appendAndToString(this.defaultDate, ")", stringBuilder);
    }
}
