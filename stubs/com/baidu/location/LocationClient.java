// Stand-in for Baidu Location SDK's com.baidu.location.LocationClient (Baidu LBS is not served): hands on to Android's LocationManager (GNSS/network), converts to the asked coordinate system; refuses before privacy consent.
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {

    private static volatile boolean privacyAgreed;
    private static volatile String key;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private BDLocation lastLocation;
    private boolean started;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(convert(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        if (!privacyAgreed) {
            throw new IllegalStateException("Baidu location: privacy agreement not accepted (LocationClient.setAgreePrivacy)");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setAgreePrivacy(boolean agreed) {
        privacyAgreed = agreed;
    }

    public static void setKey(String accessKey) {
        // The key is only stored and nothing in this stub reads it, unlike Baidu's client, which
        // uses the access key to authorise its location service.
        key = accessKey;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
        if (started) {
            stop();
            start();
        }
    }

    public boolean isStarted() {
        return started;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            deliverError(BDLocation.TypeCriteriaException);
            return;
        }
        started = true;
        long interval = option.scanSpan >= 1000 ? option.scanSpan : 1000;
        boolean requested = false;
        try {
            if (option.openGnss && option.locationMode != LocationClientOption.LocationMode.Battery_Saving
                    && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, interval, 0f, systemListener, Looper.getMainLooper());
                requested = true;
            }
            if (option.locationMode != LocationClientOption.LocationMode.Device_Sensors
                    && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, interval, 0f, systemListener, Looper.getMainLooper());
                requested = true;
            }
        } catch (SecurityException e) {
            started = false;
            deliverError(BDLocation.TypeCriteriaException);
            return;
        }
        if (!requested) {
            started = false;
            deliverError(BDLocation.TypeCriteriaException);
        }
    }

    public synchronized void stop() {
        if (!started) {
            return;
        }
        started = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(systemListener);
        }
    }

    /** Asks for one more fix from the running client; true when it is running. */
    public boolean requestLocation() {
        return started;
    }

    public BDLocation getLastKnownLocation() {
        if (lastLocation != null) {
            return lastLocation;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best == null ? null : convert(best);
    }

    private void deliver(BDLocation location) {
        lastLocation = location;
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
        if (option.isOnceLocation || option.scanSpan < 1000) {
            stop();
        }
    }

    private void deliverError(int type) {
        BDLocation location = new BDLocation();
        location.setLocType(type);
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation convert(Location fix) {
        BDLocation out = new BDLocation();
        out.setLocType(LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        LatLng point = new LatLng(fix.getLatitude(), fix.getLongitude());
        String coor = option.coorType == null ? "gcj02" : option.coorType.toLowerCase(Locale.ROOT);
        if (!"wgs84".equals(coor)) {
            // bd09ll is not produced here; such callers get GCJ-02, the datum it is derived from.
            point = CoordUtil.wgs84ToGcj02(fix.getLatitude(), fix.getLongitude());
            coor = "gcj02";
        }
        out.setCoorType(coor);
        out.setLatitude(point.latitude);
        out.setLongitude(point.longitude);
        if (fix.hasAltitude()) out.setAltitude(fix.getAltitude());
        if (fix.hasAccuracy()) out.setRadius(fix.getAccuracy());
        if (fix.hasSpeed()) out.setSpeed(fix.getSpeed() * 3.6f);
        if (fix.hasBearing()) out.setDirection(fix.getBearing());
        out.setTimeStamp(fix.getTime());
        if (option.isNeedAddress) {
            out.setAddr(lookUpAddress(fix));
        }
        return out;
    }

    @SuppressWarnings("deprecation")
    private Address lookUpAddress(Location fix) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<android.location.Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found == null || found.isEmpty()) {
                return null;
            }
            android.location.Address a = found.get(0);
            StringBuilder line = new StringBuilder();
            for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                if (i > 0) line.append(' ');
                line.append(a.getAddressLine(i));
            }
            return new Address(a.getCountryName(), a.getAdminArea(), a.getLocality(), a.getSubLocality(),
                    a.getSubAdminArea(), a.getThoroughfare(), line.length() == 0 ? null : line.toString());
        } catch (Exception e) {
            return null;
        }
    }
}
