/*
 * Feeds fixes from the fused location provider into the filter in AbsLocationFunction.
 * startFastLocation registers one callback that asks for high-accuracy updates every 3 s. Each
 * result's last location is wrapped in an AMapLocation marked as location type 1 and WGS84, so it
 * passes the base's first-fix and tracking checks with coordinate type 1. releaseClient removes
 * the callback so a later start can register again, and startSlowLocation leaves the 3 s request
 * unchanged.
 */
package com.garmetor.wristband.app.sport.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

public class GoogleLocationFunction extends AbsLocationFunction {

    private static final String TAG = GoogleLocationFunction.class.getSimpleName();

    private LocationCallback mLocationCallback;
    /**
     * Created by initClient, which must run before startFastLocation or releaseClient use it.
     */
    private FusedLocationProviderClient mLocationProviderClient;

    public GoogleLocationFunction(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    protected String TAG() {
        return TAG;
    }

    @Override
    protected void initClient(Context context) {
        mLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
    }

    @Override
    protected void releaseClient() {
        if (mLocationCallback != null) {
            mLocationProviderClient.removeLocationUpdates(mLocationCallback);
            mLocationCallback = null;
        }
    }

    @Override
    protected void startFastLocation() {
        // Only one callback is registered at a time; later calls keep the current request.
        if (mLocationCallback != null) {
            return;
        }

        final LocationRequest locationRequest = new LocationRequest();

        locationRequest.setInterval(3000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                // Only the newest location in a result is used; earlier ones in the same batch are
                // dropped.
                Location location = locationResult.getLastLocation();
                if (location == null) {
                    return;
                }
                //convert Location to AMapLocation
                AMapLocation aMapLocation = new AMapLocation(location);
                // Type 1 is the only location type the base accepts for tracking, and WGS84 maps
                // to coordinate type 1.
                aMapLocation.setLocationType(1);
                aMapLocation.setCoordType("WGS84");
                //handle AMapLocation
                onLocationSuccess(aMapLocation);
            }
        };
        // A null looper makes the callbacks arrive on the calling thread's looper.
        mLocationProviderClient.requestLocationUpdates(locationRequest, mLocationCallback, null);
    }

    @Override
    protected void startSlowLocation() {

    }
}
