/*
 * Location listener bound to a MapManager, whose context it uses for permission checks. The
 * position, status and disable callbacks do nothing, so only a provider being enabled has any
 * effect.
 */
package app.galsatro;

import app.logging.Logger;
import androidx.core.content.ContextCompat;

import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class GpsListener implements LocationListener {
    public final MapManager manager;

    public GpsListener(MapManager mapManager) {
        this.manager = mapManager;
    }


    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Only logs a missing fine-location permission. Nothing is requested or stopped, and a
        // granted permission leaves no trace.
        if (ContextCompat.checkSelfPermission(manager.context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            Logger.log("MapManage", "no ACCESS_FINE_LOCATION Permission");
        }
    }

    @Override
    public void onProviderDisabled(String provider) {

    }


}
