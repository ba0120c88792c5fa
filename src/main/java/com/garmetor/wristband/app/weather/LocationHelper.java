/*
 * Gives callers a blocking way to get the device location from the AMap client, reusing a cached
 * fix while it has not expired. requestSync holds mLock, starts a one-shot fix and waits on the
 * lock. The listener takes the same lock: on success it stores the fix and wakes the waiter, and
 * on failure it restarts the client until the retry limit, then wakes it. Each successful fix is
 * also saved to preferences, so a new instance starts from the last saved one.
 */
package com.garmetor.wristband.app.weather;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.garmetor.wristband.app.util.DefaultPreferencesUtil;

public class LocationHelper {

    private static final String TAG = "LocationHelper";

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile LocationHelper INSTANCE;

    public static LocationHelper getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (LocationHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocationHelper(context);
                }
            }
        }
        return INSTANCE;
    }

    private final Object mLock = new Object();

    private Context mContext;

    private AMapLocationClient mLocationClient;

    private LocationSimpleInfo mInfo;
    private int mFailedCount = 0;

    private LocationHelper(Context context) {
        // The singleton outlives any caller, so it keeps only the application context.
        mContext = context.getApplicationContext();
        mLocationClient = new AMapLocationClient(mContext);
        mLocationClient.setLocationListener(mLocationListener);
        AMapLocationClientOption mapLocationOption = new AMapLocationClientOption();
        mapLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mapLocationOption.setNeedAddress(true);
        // A one-shot client gives one callback per startLocation, which is why the listener calls
        // it again after a failure.
        mapLocationOption.setOnceLocation(true);
        mapLocationOption.setMockEnable(false);
        mapLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mapLocationOption);

        // Seeds the cache from preferences, so the first requestSync can return without a fix;
        // this may be null.
        mInfo = DefaultPreferencesUtil.getLocationSimpleInfo(mContext);
    }

    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                synchronized (mLock) {
                    mFailedCount++;
                    // Wakes the waiters after the fourth failed fix (the first attempt plus three
                    // retries).
                    if (mFailedCount > 3) {
                        mLock.notifyAll();
                    } else {
                        mLocationClient.startLocation();
                    }
                }
                return;
            }

            LocationSimpleInfo info = new LocationSimpleInfo();
            info.setLat(aMapLocation.getLatitude());
            info.setLng(aMapLocation.getLongitude());
            info.setAddress(aMapLocation.getAddress());
            info.setCountry(aMapLocation.getCountry());
            info.setProvince(aMapLocation.getProvince());
            info.setCity(aMapLocation.getCity());
            info.setTime(System.currentTimeMillis());

            DefaultPreferencesUtil.setLocationSimpleInfo(mContext, info);

            synchronized (mLock) {
                mInfo = info;
                mLock.notifyAll();
            }
        }
    };

    /**
     * @param expiry validity period
     */
    public LocationSimpleInfo requestSync(long expiry) {
        synchronized (mLock) {
            if (mInfo != null && !mInfo.isTimeExpiry(expiry)) {
                return mInfo;
            }
            // Resets the failure count so each new request gets its own retries.
            mFailedCount = 0;
            mLocationClient.startLocation();
            try {
                // wait releases mLock so the listener can run; it returns on notifyAll or after 5
                // * 60 * 1000 = 300000 ms.
                mLock.wait(5 * 60 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // After a timeout or the last failed retry, mInfo may still be the expired cached fix,
            // so null is returned instead.
            if (mInfo != null && mInfo.isTimeExpiry(expiry)) {
                return null;
            }
            return mInfo;
        }
    }
}
