/*
 * Filters location fixes from a client supplied by a subclass into two listener events. The first
 * usable fix fixes the coordinate system and fires onLocationTypeUpdated. Later fixes fire
 * onLocationTrackingUpdated only after a drop-in period and checks on location type, accuracy,
 * coordinate system and 5 m spacing. Subclasses implement initClient, releaseClient,
 * startFastLocation and startSlowLocation and pass fixes to onLocationSuccess. The expected order
 * is init, setListener, start, then release.
 */
package com.garmetor.wristband.app.sport.location;

import android.content.Context;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.garmetor.wristband.app.util.AppDebugOptions;

public abstract class AbsLocationFunction {

    private Context mContext;
    private Handler mHandler;
    /**
     * Fixes whose accuracy value is above this limit are not tracked.
     */
    private int mLocationAccuracy;

    private Listener mListener;
    private boolean mStarted;

    /**
     * 0 for GCJ02 and 1 for WGS84, as mapped by getCoordTypeInt.
     */
    private int mLocationType = 0;
    private boolean mLocationTypeUsable = false;
    private AMapLocation mLatestLocation;
    /**
     * Counts up to 5 dropped fixes after the coordinate system is set and then stays at 5.
     */
    private int mDropCount;

    /**
     * 最近的轨迹点，新的点需与其中所有点的距离都大于 5m 才会被跟踪
     */
    private LatLng[] mLatLngs = new LatLng[3];
    /**
     * Number of filled slots in mLatLngs, from 0 to 3.
     */
    private int mLatLngIndex = 0;

    private boolean mStartTracking = false;

    public AbsLocationFunction(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
        mLocationAccuracy = AppDebugOptions.getLocationAccuracy();
    }

    protected abstract String TAG();

    protected abstract void initClient(Context context);

    protected abstract void releaseClient();

    protected abstract void startFastLocation();

    protected abstract void startSlowLocation();

    public final void init() {
        initClient(mContext);
    }

    public final void release() {
        releaseClient();
        mListener = null;
    }

    /**
     * A null listener marks the function stopped so the next start runs again. A non-null listener
     * is replayed the latest state through the handler, so it gets the events on the handler's
     * thread.
     */
    public final void setListener(Listener listener) {
        mListener = listener;

        if (mListener == null) {
            mStarted = false;
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    //有之前的数据update到现有Listener
                    if (mLocationTypeUsable) {
                        notifyLocationTypeUpdated();
                    }
                    if (mStartTracking) {
                        notifyLocationTrackingUpdated();
                    }
                }
            });
        }
    }

    /**
     * Calls while already started are ignored. Otherwise it clears the first-fix and tracking
     * state so a new run begins with a fresh onLocationTypeUpdated.
     */
    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;

        mLocationTypeUsable = false;
        mLatestLocation = null;
        mLatLngIndex = 0;
        mStartTracking = false;

        startFastLocation();
    }

    private void notifyLocationTypeUpdated() {
        if (mListener != null) {
            mListener.onLocationTypeUpdated(mLocationType, mLatestLocation.getLatitude(), mLatestLocation.getLongitude());
        }
    }

    private void notifyLocationTrackingUpdated() {
        if (mListener != null) {
            mListener.onLocationTrackingUpdated(mLocationType, mLatestLocation.getLatitude(), mLatestLocation.getLongitude(), mLatestLocation.getAltitude());
        }
    }

    protected final void onLocationSuccess(AMapLocation location) {
        // The first fix is accepted only when its location type is 1, 2, 5 or 6 and its coordinate
        // system is GCJ02 or WGS84; other fixes leave the function waiting.
        if (!mLocationTypeUsable) {
            if (location.getLocationType() == 2
                    || location.getLocationType() == 6
                    || location.getLocationType() == 5
                    || location.getLocationType() == 1) {

                int coordType = getCoordTypeInt(location);
                if (coordType >= 0) {
                    //马上让App开始
                    mLocationType = coordType;
                    mLocationTypeUsable = true;
                    mLatestLocation = location;
                    notifyLocationTypeUpdated();
                }
            }

        } else {
            if (location.getLocationType() != 1) {
                //最好的定位类型，其他的就都不要了
                return;
            }

            // The first five type-1 fixes after that are dropped, and the fifth also switches to
            // slow location, so the sixth is the first that can be tracked.
            if (mDropCount < 5) {
                mDropCount++;
                if (mDropCount == 5) {
                    //切换快速定位为慢速定位
                    startSlowLocation();
                }
                //开始后，算在剔除的点内
                return;
            }

            if (location.getAccuracy() > mLocationAccuracy) {
                return;
            }

            /**
             * 只处理一种坐标类型
             */
            int coordType = getCoordTypeInt(location);
            if (coordType != mLocationType) {
                return;
            }

            LatLng newLatLng = new LatLng(location.getLatitude(), location.getLongitude());

            // The first accepted point is tracked at once; the next two are only stored. Once all
            // three slots are full, a point is tracked only if it is more than 5 m from each of
            // them. It then goes into slot 0 and the index resets to 1, so the next two points
            // fill slots 1 and 2 again without being tracked.
            if (mLatLngIndex < mLatLngs.length) {
                mLatLngs[mLatLngIndex] = newLatLng;
                mLatLngIndex++;

                if (mLatLngIndex > 1) {
                    //先收集剩余的点
                    return;
                }
            } else {
                double distanceA = AMapUtils.calculateLineDistance(mLatLngs[0], newLatLng);
                double distanceB = AMapUtils.calculateLineDistance(mLatLngs[1], newLatLng);
                double distanceC = AMapUtils.calculateLineDistance(mLatLngs[2], newLatLng);

                boolean judge = distanceA > 5 && distanceB > 5 && distanceC > 5;

                if (!judge) {
                    //与所有点的距离需大于5m
                    return;
                }

                mLatLngs[0] = newLatLng;
                mLatLngIndex = 1;
            }

            // Lets setListener replay the last tracked point to a new listener.
            mStartTracking = true;
            mLatestLocation = location;
            notifyLocationTrackingUpdated();
        }
    }

    /**
     * Returns -1 for null or any coordinate system other than GCJ02 and WGS84.
     */
    private static int getCoordTypeInt(AMapLocation location) {
        if (location == null) {
            return -1;
        }

        String coordType = location.getCoordType();
        if ("GCJ02".equals(coordType)) {
            return 0;
        }
        if ("WGS84".equals(coordType)) {
            return 1;
        }
        return -1;
    }

    public static interface Listener {

        /**
         * when is ready for tracking
         */
        void onLocationTypeUpdated(int locationType, double latitude, double longitude);

        void onLocationTrackingUpdated(int locationType, double latitude, double longitude, double altitude);

    }

}
