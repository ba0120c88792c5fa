/*
 * Tracks the device position and fans it out to other components. Fixes come either from the
 * Android GPS provider through GpsLocationListener or from outside through setLocation. Both are
 * reduced into one reusable WLocData and dispatched as clones to registered
 * LocationUpdateListeners, and a shared static point is updated at the same time. The listener
 * classes cannot reach the private fields, so the static accessors below are their way in. Call
 * init first to get the LocationManager and register the message handler, then startGpsUpdates;
 * stop unregisters everything and empties both callback lists, and release also drops the handler
 * and context.
 */
package com.baidu.platform.comapi.wnplatform.location;

import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapsdkplatform.comapi.map.MessageCenter;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.walknavi.AckRegistry;
import com.baidu.platform.comapi.wnplatform.NavStateManager;
import com.baidu.platform.comapi.wnplatform.coord.CoordTransform;
import com.baidu.platform.comapi.wnplatform.log.WnLog;
import com.baidu.platform.comapi.wnplatform.model.datastruct.WLocData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class GpsLocator extends AckRegistry {
    /**
     * Static, so the run of consecutive indoor fixes is counted across all instances; setLocation
     * and setSwitchCallback reset it to zero.
     */
    public static int indoorCount = 0;
    /**
     * Static and shared by every instance; dispatchLocation overwrites it in place and
     * getCurrentPoint hands out copies.
     */
    private static GeoPoint currentPoint = new GeoPoint(0.0, 0.0);
    private WLocData lastLocData = null;
    /**
     * Reused buffer: copyLocation overwrites its fields for each GPS fix, while setLocation
     * replaces it with a clone of the external data.
     */
    private WLocData currentLocData = new WLocData();
    private LocationManager locationManager = null;
    private ArrayList<LocationUpdateListener> listeners = new ArrayList<>();
    /**
     * Set by setLocation and read by GpsLocationListener to ignore GPS fixes.
     */
    private boolean usingExternalLocation = false;
    private boolean gpsAvailable = false;
    private long statusTime = 0;
    /**
     * Last GpsStatus event code from GpsStatusCallback; 2 matches GPS_EVENT_STOPPED, the value
     * resetGpsState restores.
     */
    private int gpsStatus = 2;
    private int statusCount = 0;
    private int fixCount = 0;
    private long lastFixTime = 0;
    private boolean started = false;
    private Handler handler;
    private SwitchCallback switchCallback;
    private List<LocationObserver> observers;
    private GpsStatus.Listener gpsStatusListener = new GpsStatusCallback(this);
    private int updateCount = 0;
    private boolean updating = false;
    private Context context;
    /**
     * Best raw fix so far as judged by isBetterLocation; the listener classes read and replace it
     * through the accessors.
     */
    private Location lastLocation = null;
    private long startTime;
    private LocationListener gpsListener = new GpsLocationListener(this);
    private LocationListener fallbackListener = new FallbackLocationListener(this);

    /**
     * Created in init with the no-argument Handler constructor, so it binds to the calling thread,
     * which must have a Looper; it receives message 4103 through MessageCenter.
     */
    public class MessageHandler extends Handler {
        private MessageHandler() {
        }

        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            if (msg.what == 4103) {
                if (GpsLocator.this.observers != null) {
                    for (LocationObserver obb : GpsLocator.this.observers) {
                        if (obb != null) {
                            obb.onMessage(msg);
                        }
                    }
                }
                // An arg1 of 0 clears gpsAvailable after the observers have seen the message;
                // other values leave the flag as it is.
                if (msg.arg1 == 0) {
                    GpsLocator.this.gpsAvailable = false;
                }
            }
        }
    }

    /**
     * These static accessors let the package-level listener classes reach private state; each
     * setter returns the value it stored.
     */
    public static int getGpsStatus(GpsLocator locator) {
        return locator.gpsStatus;
    }

    public static int setGpsStatus(GpsLocator locator, int status) {
        locator.gpsStatus = status;
        return status;
    }

    public static long setStatusTime(GpsLocator locator, long time) {
        locator.statusTime = time;
        return time;
    }

    public static boolean isUsingExternalLocation(GpsLocator locator) {
        return locator.usingExternalLocation;
    }

    public static Location getLastLocation(GpsLocator locator) {
        return locator.lastLocation;
    }

    public static Location setLastLocation(GpsLocator locator, Location location) {
        locator.lastLocation = location;
        return location;
    }

    public static WLocData getCurrentLocData(GpsLocator locator) {
        return locator.currentLocData;
    }

    public static List getObservers(GpsLocator locator) {
        return locator.observers;
    }

    public static void updateFromLocation(GpsLocator locator, Location location) {
        locator.copyLocation(location);
    }

    public static void notifyListeners(GpsLocator locator, WLocData data, String flag) {
        locator.dispatchLocation(data, flag);
    }

    public static boolean setGpsAvailable(GpsLocator locator, boolean available) {
        locator.gpsAvailable = available;
        return available;
    }

    /**
     * Stops first so MessageCenter unregisters the handler while it is still set, then drops the
     * handler and context; init must run again before reuse.
     */
    @Override
    public void release() {
        stop();
        if (this.handler != null) {
            this.handler = null;
        }
        context = null;
    }

    private void resetGpsState() {
        this.lastFixTime = 0;
        this.fixCount = 0;
        this.statusCount = 0;
        this.statusTime = 0;
        this.gpsStatus = 2;
    }

    /**
     * Returns false rather than throwing in three cases: before init, after removeGpsUpdates has
     * cleared the manager, or when the provider query fails.
     */
    public boolean isGpsEnabled() {
        if (this.locationManager == null) {
            return false;
        }
        try {
            return this.locationManager.isProviderEnabled("gps");
        } catch (Exception ex) {
            WnLog.error(ex.getMessage());
            return false;
        }
    }

    /**
     * Detaches the GPS listener and the status listener, each in its own try so that a failure in
     * one does not skip the other. It then nulls both listeners and the manager, which
     * registerGpsUpdates rebuilds.
     */
    public synchronized void removeGpsUpdates() {
        try {
            if (this.locationManager != null) {
                this.locationManager.removeUpdates(this.gpsListener);
            }
        } catch (Exception e2) {
        }
        try {
            if (this.locationManager != null) {
                this.locationManager.removeGpsStatusListener(this.gpsStatusListener);
            }
        } catch (Exception ex) {
            WnLog.error(ex.getMessage());
        }
        this.gpsAvailable = false;
        this.gpsListener = null;
        this.gpsStatusListener = null;
        this.locationManager = null;
    }

    @Override // com.baidu.platform.comapi.walknavi.AckRegistry
    public boolean ready() {
        return true;
    }

    public boolean isStarted() {
        return this.started;
    }

    public void setObb(LocationObserver obb) {
        if (this.observers == null) {
            this.observers = new LinkedList();
        }
        this.observers.add(obb);
    }

    public void removeObb(LocationObserver obb) {
        if (this.observers != null && obb != null) {
            this.observers.remove(obb);
        }
    }

    public void setSwitchCallback(SwitchCallback cb) {
        this.switchCallback = cb;
        indoorCount = 0;
    }

    public LatLng toLatLng(WLocData data) {
        if (data == null) {
            return null;
        }
        // Type 2 coordinates are used as they are; types 0 and 3 are converted by CoordUtil after
        // narrowing to float, and any other type yields null.
        if (data.coordType == 2) {
            return new LatLng(data.latitude, data.longitude);
        }
        if (data.coordType == 3) {
            return CoordUtil.Coordinate_encryptEx((float) data.longitude, (float) data.latitude, "");
        }
        if (data.coordType == 0) {
            return CoordUtil.Coordinate_encryptEx((float) data.longitude, (float) data.latitude, "");
        }
        return null;
    }

    public GeoPoint getCurrentPoint() {
        // A copy, so callers cannot move the shared static point.
        return new GeoPoint(currentPoint.getLatitudeE6(), currentPoint.getLongitudeE6());
    }

    /**
     * The manager is fetched only once, but each call creates and registers a new handler and
     * resets startTime.
     */
    public synchronized void init(Context cxt) {
        this.context = cxt;
        if (this.locationManager == null) {
            this.locationManager = (LocationManager) cxt.getSystemService("location");
        }
        this.handler = new MessageHandler();
        MessageCenter.registMessage(4103, this.handler);
        this.startTime = System.currentTimeMillis();
        this.started = true;
    }

    private void registerGpsUpdates(Context cxt) {
        if (cxt != null) {
            try {
                this.gpsAvailable = false;
                // removeGpsUpdates drops both listeners, so a start after a stop makes them again.
                if (this.gpsListener == null) {
                    this.gpsListener = new GpsLocationListener(this);
                    this.gpsStatusListener = new GpsStatusCallback(this);
                }
                if (this.locationManager == null) {
                    this.locationManager = (LocationManager) cxt.getSystemService("location");
                } else {
                    // Clears any earlier request for this listener before the new one is made.
                    this.locationManager.removeUpdates(this.gpsListener);
                }
                // A minimum time of 0 ms and distance of 0 m ask for every fix the provider
                // produces. Any exception in this block is swallowed, so a failed start is silent.
                this.locationManager.requestLocationUpdates("gps", 0, 0.0f, this.gpsListener);
                this.locationManager.addGpsStatusListener(this.gpsStatusListener);
                // Counters are reset only after both registrations have gone through.
                resetGpsState();
            } catch (Exception ex) {
            }
        }
    }

    public synchronized void startGpsUpdates(Context cxt) {
        registerGpsUpdates(cxt);
    }

    public synchronized void stop() {
        // The handler field itself stays set until release.
        MessageCenter.unregistMessage(4103, this.handler);
        removeGpsUpdates();
        if (this.listeners != null) {
            this.listeners.clear();
        }
        if (this.observers != null) {
            this.observers.clear();
        }
    }

    public void addLocationListener(LocationUpdateListener obc) {
        this.listeners.add(obc);
    }

    public void removeLocationListener(LocationUpdateListener obc) {
        this.listeners.remove(obc);
    }

    /**
     * Fixes with an accuracy of 80 or worse are ignored: nothing is dispatched and indoorCount
     * keeps its value, though usingExternalLocation is still set.
     */
    public void setLocation(WLocData location) {
        this.usingExternalLocation = true;
        NavStateManager.getInstance().isGpsSuppressed();
        if (((double) location.accuracy) < 80.0d) {
            try {
                // If cloning fails the method returns before dispatch, leaving currentLocData
                // unchanged.
                this.currentLocData = location.clone();
            } catch (Exception e2) {
                return;
            }
            dispatchLocation(this.currentLocData, "");
            // More than three indoor fixes in a row trigger the switch callback
            if (location.isIndoorMode) {
                indoorCount++;
                // The count is not reset here, so every further indoor fix calls onSwitch again;
                // for example, the 4th and the 5th in a row both fire.
                if (indoorCount > 3 && this.switchCallback != null) {
                    this.switchCallback.onSwitch();
                    return;
                }
                return;
            }
            // Any accepted outdoor fix breaks the run.
            indoorCount = 0;
        }
    }

    /**
     * Times are in milliseconds and accuracy in metres, where a larger value means worse. Example:
     * a fix 30 s newer with 15 m accuracy against an old 10 m gives a delta of 5. It is less
     * accurate but within 200 m, so it wins only if both fixes come from the same provider.
     */
    public boolean isBetterLocation(Location location, Location oldBest) {
        if (oldBest == null) {
            return true;
        }
        boolean isMostLeamSpeed = false;
        boolean isLeamSpeed = false;
        boolean isMoreAccurate = false;
        long timedelta = location.getTime() - oldBest.getTime();
        // More than two minutes newer always wins and more than two minutes older always loses,
        // before accuracy is looked at.
        boolean isSignificantlyNewer = timedelta > 120000;
        boolean isSignificantlyOlder = timedelta < -120000;
        boolean isNewer = timedelta > 0;
        if (isSignificantlyNewer) {
            return true;
        }
        if (isSignificantlyOlder) {
            return false;
        }
        // The cast truncates toward zero, so a difference under 1 m, such as 0.6, counts as equal,
        // and a newer fix then wins.
        int accuracyDelta = (int) (location.getAccuracy() - oldBest.getAccuracy());
        if (accuracyDelta > 0) {
            isLeamSpeed = true;
        }
        if (accuracyDelta < 0) {
            isMoreAccurate = true;
        }
        if (accuracyDelta > 200) {
            isMostLeamSpeed = true;
        }
        boolean isFromSameProvider = isSameProvider(location.getProvider(), oldBest.getProvider());
        if (isMoreAccurate) {
            return true;
        }
        if (isNewer && !isLeamSpeed) {
            return true;
        }
        if (isNewer && !isMostLeamSpeed && isFromSameProvider) {
            return true;
        }
        return false;
    }

    /**
     * Null-tolerant equality: two null providers count as the same.
     */
    private boolean isSameProvider(String provicer1, String provicer2) {
        if (provicer1 == null) {
            return provicer2 == null;
        }
        return provicer1.equals(provicer2);
    }

    private void copyLocation(Location location) {
        if (location != null && this.currentLocData != null) {
            this.currentLocData.latitude = location.getLatitude();
            this.currentLocData.longitude = location.getLongitude();
            this.currentLocData.speed = location.getSpeed();
            // Accuracy is capped, so a 3500 m fix is stored as 2000. coordType 0 marks data taken
            // from a Location, the case that dispatchLocation and toLatLng convert.
            this.currentLocData.accuracy = Math.min(2000.0f, location.getAccuracy());
            this.currentLocData.direction = location.getBearing();
            this.currentLocData.altitude = location.getAltitude();
            this.currentLocData.coordType = 0;
        }
    }

    private void dispatchLocation(WLocData data, String flag) {
        GeoPoint geoPoint;
        if (data != null) {
            try {
                // Every listener gets this clone rather than the caller's object; if cloning fails
                // nothing is dispatched and currentPoint is left as is.
                this.lastLocData = data.clone();
            } catch (Exception e2) {
                return;
            }
            if (data.coordType == 0) {
                geoPoint = CoordTransform.toGeoPoint(data.longitude, data.latitude);
            } else if (data.coordType == 3) {
                // Type 3 values are scaled by 100000 and truncated, so a latitude of 39.9 becomes
                // 3990000. For any type other than 0, 2 and 3 no point is built, and currentPoint
                // keeps its last value.
                geoPoint = new GeoPoint((int) (data.latitude * 100000.0d), (int) (data.longitude * 100000.0d));
            } else {
                geoPoint = data.coordType == 2 ? new GeoPoint(data.latitude, data.longitude) : null;
            }
            if (geoPoint != null) {
                currentPoint.setLongitudeE6(geoPoint.getLongitudeE6());
                currentPoint.setLatitudeE6(geoPoint.getLatitudeE6());
            }
            ArrayList<LocationUpdateListener> llist;
            // Listeners are copied under the list's lock and called outside it, so a callback can
            // add or remove listeners without disturbing this loop.
            synchronized (this.listeners) {
                llist = new ArrayList<>(this.listeners);
            }
            Iterator<LocationUpdateListener> it = llist.iterator();
            while (it.hasNext()) {
                LocationUpdateListener cb = it.next();
                if (cb != null) {
                    cb.onLocationUpdate(this.lastLocData);
                }
            }
        }
    }
}
