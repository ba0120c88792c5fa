/*
 * Adapts the AMap location client to AbsLocationFunction. initClient creates the client and
 * attaches the listener, startFastLocation starts high-accuracy updates every 1 s,
 * startSlowLocation swaps in a device-sensor option with a 3 s interval on the running client, and
 * releaseClient stops and destroys the client. Only fixes with error code 0 that arrive while the
 * client is started reach onLocationSuccess.
 */
package com.garmetor.wristband.app.sport.location;

import android.content.Context;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class AMapLocationFunction extends AbsLocationFunction {

    private static final String TAG = AMapLocationFunction.class.getSimpleName();

    private AMapLocationClient mLocationClient;
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Callbacks that arrive after the client stopped are ignored.
            if (!mLocationClient.isStarted()) {
                return;
            }

            if (location != null && location.getErrorCode() == 0) {
                onLocationSuccess(location);
            }
        }
    };

    public AMapLocationFunction(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    protected String TAG() {
        return TAG;
    }

    @Override
    protected void initClient(Context context) {
        mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationListener(mLocationListener);
    }

    @Override
    protected void releaseClient() {
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }

    @Override
    protected void startFastLocation() {
        // A repeated call while started keeps the current option, including a slow option set
        // earlier.
        if (!mLocationClient.isStarted()) {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
            option.setInterval(1000);
            mLocationClient.setLocationOption(option);
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void startSlowLocation() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        option.setInterval(3000);
        mLocationClient.setLocationOption(option);
    }
}
