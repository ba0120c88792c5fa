/*
 * Records each GPS status event code on the locator, and for satellite status events also stamps
 * statusTime from the elapsed-realtime clock.
 */
package com.baidu.platform.comapi.wnplatform.location;

import android.location.GpsStatus;
import android.os.SystemClock;

class GpsStatusCallback implements GpsStatus.Listener {
    final GpsLocator locator;

    public GpsStatusCallback(GpsLocator gpsLocator) {
        this.locator = gpsLocator;
    }

    @Override // android.location.GpsStatus.Listener
    public void onGpsStatusChanged(int nEvent) {
        GpsLocator.setGpsStatus(this.locator, nEvent);
        // 4 is GpsStatus.GPS_EVENT_SATELLITE_STATUS
        if (GpsLocator.getGpsStatus(this.locator) == 4) {
            // elapsedRealtime counts from boot, including deep sleep, so the stamp is not moved by
            // wall-clock changes.
            GpsLocator.setStatusTime(this.locator, SystemClock.elapsedRealtime());
        }
    }
}
