/*
 * Returns PERMISSION_GRANTED or PERMISSION_DENIED for fine location only, so an app that holds
 * just coarse location gets PERMISSION_DENIED.
 */
package permissions;

import android.Manifest;
import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Location permission check used before the map starts locating; 0 (PERMISSION_GRANTED) when
 * precise location may be used.
 */
public final class LocationPermissions {

    private LocationPermissions() {
    }

    public static int check(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
