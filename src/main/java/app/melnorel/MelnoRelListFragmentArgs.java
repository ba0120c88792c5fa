/*
 * Navigation argument holder for one required SMGameListParent under the key "category";
 * fromBundle checks that the key is present, that the type is supported and that the value is
 * non-null before it builds an instance.
 */
package app.melnorel;

import androidx.navigation.NavArgs;

import app.util.helpers.HelperUtils;

import android.os.Bundle;
import android.os.Parcelable;

import com.brinotor.smlibrary.entity.SMGameListParent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MelnoRelListFragmentArgs implements NavArgs {
    public final SMGameListParent category;

    public MelnoRelListFragmentArgs(SMGameListParent category) {
        this.category = category;
    }

    /**
     * Throws IllegalArgumentException when the helper reports no "category" key or the stored
     * value is null, and UnsupportedOperationException when the type is neither Parcelable nor
     * Serializable.
     */
    public static final MelnoRelListFragmentArgs fromBundle(Bundle bundle) {
        if (!HelperUtils.bundleHasKey(bundle, "bundle", MelnoRelListFragmentArgs.class, "category")) {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(SMGameListParent.class) && !Serializable.class.isAssignableFrom(SMGameListParent.class)) {
            throw new UnsupportedOperationException(SMGameListParent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The untyped bundle.get result is cast directly; a null entry falls through to the
        // exception below.
        SMGameListParent category = (SMGameListParent) bundle.get("category");
        if (category != null) {
            return new MelnoRelListFragmentArgs(category);
        }
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MelnoRelListFragmentArgs) {
                // Two instances are equal when their categories are equal by
                // SMGameListParent.equals, reached through areEqual.
                if (Intrinsics.areEqual(this.category, ((MelnoRelListFragmentArgs) obj).category)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to category, which keeps hashing consistent with equals.
        return this.category.hashCode();
    }

    @Override
    public final String toString() {
        return "MelnoRelListFragmentArgs(category=" + this.category + ")";
    }
}
