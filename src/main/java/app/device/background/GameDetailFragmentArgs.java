/*
 * Holds the single integer navigation argument "type" for the game-detail screen. fromBundle
 * rebuilds it from a Bundle, and equality is by value, so two instances with the same type compare
 * equal.
 */
package app.device.background;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.nav.ArgsHelper;
import text.StringBuilders;

public final class GameDetailFragmentArgs implements NavArgs {
    public final int type;

    public GameDetailFragmentArgs(int i) {
        this.type = i;
    }

    public static final GameDetailFragmentArgs fromBundle(Bundle bundle) {
        // The argument has no default, so a Bundle without the "type" key is refused rather than
        // letting getInt fall back to 0.
        if (!ArgsHelper.hasArgument(bundle, "bundle", GameDetailFragmentArgs.class, "type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("type");
        return new GameDetailFragmentArgs(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GameDetailFragmentArgs) && this.type == ((GameDetailFragmentArgs) obj).type;
    }

    public final int hashCode() {
        // Returning type directly keeps hashCode consistent with equals, which compares only type.
        return this.type;
    }

    public final String toString() {
        return StringBuilders.appendAndFinish(new StringBuilder("GameDetailFragmentArgs(type="), this.type, ")");
    }
}
