/*
 * Feeds Android location-provider callbacks into a GpsLocator with no gating. Provider on/off
 * events reach the locator's observers as status codes 5 and 4. Each non-null fix is merged with
 * the locator's last fix, copied into its current data and dispatched to its location listeners.
 */
package com.baidu.platform.comapi.wnplatform.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

class FallbackLocationListener implements LocationListener {
    final GpsLocator locator;

    public FallbackLocationListener(GpsLocator gpsLocator) {
        this.locator = gpsLocator;
    }

    @Override
    public void onProviderDisabled(String provider) {
        if (GpsLocator.getObservers(this.locator) != null) {
            for (int i = 0; i < GpsLocator.getObservers(this.locator).size(); i++) {
                LocationObserver obb = (LocationObserver) GpsLocator.getObservers(this.locator).get(i);
                // The observer list is fetched again from the locator on every pass, so each step
                // sees the list as it stands then; null entries are skipped.
                if (obb != null) {
                    obb.onProviderStatus(5);
                }
            }
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        if (GpsLocator.getObservers(this.locator) != null) {
            for (int i = 0; i < GpsLocator.getObservers(this.locator).size(); i++) {
                LocationObserver obb = (LocationObserver) GpsLocator.getObservers(this.locator).get(i);
                if (obb != null) {
                    obb.onProviderStatus(4);
                }
            }
        }
    }

    @Override
    public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
    }

    @Override
    public void onLocationChanged(Location location) {
        // Unlike GpsLocationListener, nothing here checks GPS suppression or
        // usingExternalLocation, so fixes arriving this way are dispatched even while setLocation
        // is feeding data.
        if (location != null) {
            if (GpsLocator.getLastLocation(this.locator) != null) {
                // If the new fix is not better, the previous fix is copied and dispatched again,
                // so listeners still get one update per callback.
                if (this.locator.isBetterLocation(location, GpsLocator.getLastLocation(this.locator))) {
                    GpsLocator.setLastLocation(this.locator, location);
                }
                GpsLocator.updateFromLocation(this.locator, GpsLocator.getLastLocation(this.locator));
            } else {
                GpsLocator.setLastLocation(this.locator, location);
                GpsLocator.updateFromLocation(this.locator, location);
            }
            GpsLocator.notifyListeners(this.locator, GpsLocator.getCurrentLocData(this.locator), "");
            GpsLocator.setGpsAvailable(this.locator, true);
        }
    }
}
