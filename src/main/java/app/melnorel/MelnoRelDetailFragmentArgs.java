/*
 * Navigation argument holder carrying one required SMGameInfo; fromBundle validates and extracts
 * it, and equality and hashing delegate to that object.
 */
package app.melnorel;

import androidx.navigation.NavArgs;

import app.util.helpers.HelperUtils;

import android.os.Bundle;
import android.os.Parcelable;

import com.brinotor.smlibrary.entity.SMGameInfo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MelnoRelDetailFragmentArgs implements NavArgs {
    public final SMGameInfo game;

    public MelnoRelDetailFragmentArgs(SMGameInfo game) {
        this.game = game;
    }

    /**
     * Fails in three ways: the helper reports the "game" key absent, SMGameInfo is neither
     * Parcelable nor Serializable, or the stored value is null.
     */
    public static final MelnoRelDetailFragmentArgs fromBundle(Bundle bundle) {
        if (!HelperUtils.bundleHasKey(bundle, "bundle", MelnoRelDetailFragmentArgs.class, "game")) {
            throw new IllegalArgumentException("Required argument \"game\" is missing and does not have an android:defaultValue");
        }
        // Bundle values of a custom class can only be stored as Parcelable or Serializable, so the
        // type is checked before the raw cast below.
        if (!Parcelable.class.isAssignableFrom(SMGameInfo.class) && !Serializable.class.isAssignableFrom(SMGameInfo.class)) {
            throw new UnsupportedOperationException(SMGameInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns Object, hence the cast; a stored value of another type would throw
        // ClassCastException.
        SMGameInfo game = (SMGameInfo) bundle.get("game");
        if (game != null) {
            return new MelnoRelDetailFragmentArgs(game);
        }
        throw new IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MelnoRelDetailFragmentArgs) {
                if (Intrinsics.areEqual(this.game, ((MelnoRelDetailFragmentArgs) obj).game)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on game being non-null, which fromBundle guarantees for the instances it builds.
        return this.game.hashCode();
    }

    @Override
    public final String toString() {
        return "MelnoRelDetailFragmentArgs(game=" + this.game + ")";
    }
}
