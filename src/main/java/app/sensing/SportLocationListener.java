/*
 * Handles Baidu location callbacks in one of two ways chosen by mode. In mode 0 the target is a
 * coroutine ProducerScope, and fixes carrying one of four accepted location type codes are pushed
 * into its channel. In any other mode the target is a BaiduLocationTracker: each callback is
 * logged under the BdMapSportLocation tag, and a successful fix is converted to an
 * android.location.Location and handed to onLocationSuccess together with a coordinate-system
 * index. The target's runtime type must match mode, otherwise the cast in onReceiveLocation throws
 * ClassCastException.
 */
package app.sensing;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ChannelsKt;

import kotlinx.coroutines.channels.ProducerScope;

import android.location.Location;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

import timber.log.Timber;

import sensor.BaiduLocationTracker;

public final class SportLocationListener extends BDAbstractLocationListener {
    public final int mode;
    public final Object target;

    /**
     * mode picks the branch in onReceiveLocation; target needs to be a ProducerScope for 0 and a
     * BaiduLocationTracker for any other value.
     */
    public SportLocationListener(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    /** Mode 0: passes each accepted fix into the callbackFlow of locationStartCoroutine. */
    public SportLocationListener(ProducerScope scope) {
        this(0, scope);
    }

    // BDAbstractLocationListener
    @Override
    public final void onReceiveLocation(BDLocation location) {
        int i;
        switch (this.mode) {
            case 0:
                // Null fixes and type codes other than 61, 160, 161 and 66 are dropped;
                // trySendBlocking can block this callback thread while the channel is full.
                if (location != null && (location.getLocType() == 61 || location.getLocType() == 160 || location.getLocType() == 161 || location.getLocType() == 66)) {
                    ChannelsKt.trySendBlocking((ProducerScope) this.target, location);
                }
                break;
            default:
                // A null fix is only logged; the tracker is not notified.
                if (location == null) {
                    Timber.Forest logger = Timber.Forest;
                    BaiduLocationTracker baiduLocationTracker = (BaiduLocationTracker) this.target;
                    baiduLocationTracker.getClass();
                    logger.tag("BdMapSportLocation");
                    logger.d("Location Error", new Object[0]);
                } else {
                    Timber.Forest logger2 = Timber.Forest;
                    BaiduLocationTracker baiduLocationTracker2 = (BaiduLocationTracker) this.target;
                    baiduLocationTracker2.getClass();
                    logger2.tag("BdMapSportLocation");
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    double altitude = location.getAltitude();
                    float speed = location.getSpeed();
                    double radius = location.getRadius();
                    int locType = location.getLocType();
                    String coorType = location.getCoorType();
                    Double valueOf = Double.valueOf(latitude);
                    Double valueOf2 = Double.valueOf(longitude);
                    Double valueOf3 = Double.valueOf(altitude);
                    Float valueOf4 = Float.valueOf(speed);
                    // The radius is narrowed to float to fill the accuracy slot of the log format.
                    Float valueOf5 = Float.valueOf((float) radius);
                    Integer valueOf6 = Integer.valueOf(locType);
                    Object[] objArr = {valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, coorType};
                    logger2.d("Location Success: lat:%f lng:%f altitude:%f speed:%f accuracy:%f  locationType:%d coordType:%s", objArr);
                    baiduLocationTracker2.getClass();
                    Location androidLocation = BaiduLocationTracker.toAndroidLocation(location);
                    // When conversion yields null the fix is logged but not forwarded.
                    if (androidLocation != null) {
                        BaiduLocationTracker baiduLocationTracker3 = (BaiduLocationTracker) this.target;
                        String coorType2 = location.getCoorType();
                        // 0 = WGS84, 1 = GCJ-02; otros sistemas se ignoran
                        if (Intrinsics.areEqual(coorType2, "wgs84")) {
                            i = 0;
                        } else if (Intrinsics.areEqual(coorType2, "gcj02")) {
                            i = 1;
                        } else {
                            // A null coordinate type also ends here, so the tracker never sees a
                            // fix with an unknown system.
                            return;
                        }
                        // The base helper filters the fix into the track and hands it to the
                        // service (coordinate type, camera, track point).
                        baiduLocationTracker3.onLocationSuccess(i, androidLocation);
                    }
                }
                break;
        }
    }
}
