package app.sensing;

import com.github.rennelio.sport.entity.BaseLatLng;
import sport.SportData;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ChannelsKt;

import kotlinx.coroutines.channels.ProducerScope;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.pritezo.melritec.pro.function.SportService;

import timber.log.Timber;

import sensor.BaiduLocationTracker;
import sensor.ISportServiceCallback;

import tracking.Listener;

public final class SportLocationListener extends BDAbstractLocationListener {
    public final int mode;
    public final Object target;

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
                // Only location types 61, 66, 160 and 161 are passed on; null and any other type
                // are dropped without a log.
                if (location != null && (location.getLocType() == 61 || location.getLocType() == 160 || location.getLocType() == 161 || location.getLocType() == 66)) {
                    ChannelsKt.trySendBlocking((ProducerScope) this.target, location);
                }
                break;
            default:
                // In every mode except 0, the target must be a BaiduLocationTracker.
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
                    Float valueOf5 = Float.valueOf((float) radius);
                    Integer valueOf6 = Integer.valueOf(locType);
                    Object[] objArr = {valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, coorType};
                    logger2.d("Location Success: lat:%f lng:%f altitude:%f speed:%f accuracy:%f  locationType:%d coordType:%s", objArr);
                    baiduLocationTracker2.getClass();
                    // Converts the Baidu fix to an Android Location; a null result drops the fix
                    // after it has been logged.
                    Location androidLocation = BaiduLocationTracker.toAndroidLocation(location);
                    if (androidLocation != null) {
                        BaiduLocationTracker baiduLocationTracker3 = (BaiduLocationTracker) this.target;
                        String coorType2 = location.getCoorType();
                        // 0 = WGS84, 1 = GCJ-02; otros sistemas se ignoran
                        if (Intrinsics.areEqual(coorType2, "wgs84")) {
                            i = 0;
                        } else if (Intrinsics.areEqual(coorType2, "gcj02")) {
                            i = 1;
                        } else {
                            return;
                        }
                        baiduLocationTracker3.getClass();
                        // The first-fix callback runs once, on the first accepted fix in WGS84 or
                        // GCJ-02.
                        if (baiduLocationTracker3.firstLocation) {
                            baiduLocationTracker3.firstLocation = false;
                            Listener listener = baiduLocationTracker3.listener;
                            if (listener != null) {
                                listener.onFirstLocation(androidLocation.getLatitude(), androidLocation.getLongitude());
                            }
                        }
                        Integer num = baiduLocationTracker3.coordType;
                        // The first coordinate system seen is stored; later fixes in a different
                        // system are ignored.
                        if (num == null) {
                            baiduLocationTracker3.coordType = Integer.valueOf(i);
                            Listener listener2 = baiduLocationTracker3.listener;
                            if (listener2 != null) {
                                SportService sportService = (SportService) listener2.service;
                                // Locked on the service, so the running flag and the sport data
                                // are read together.
                                synchronized (sportService) {
                                    SportData sportData = sportService.sportData;
                                    if (sportService.running && sportData != null) {
                                        Integer currentType = sportData.coordType;
                                        // Stored and announced only if the session has no type yet
                                        // or has the same one, so a recorded type is never
                                        // overwritten.
                                        if (currentType == null || currentType.intValue() == i) {
                                            sportData.coordType = Integer.valueOf(i);
                                            sportService.settings().preferences().edit().putInt("coord_type", i).apply();
                                            // Every beginBroadcast must be matched by
                                            // finishBroadcast, even after the loop has stopped
                                            // early.
                                            int beginBroadcast = sportService.callbacks.beginBroadcast();
                                            for (int i2 = 0; i2 < beginBroadcast; i2++) {
                                                try {
                                                    IInterface broadcastItem = sportService.callbacks.getBroadcastItem(i2);
                                                    Intrinsics.checkNotNullExpressionValue(broadcastItem, "callbacks.getBroadcastItem(i)");
                                                    ((ISportServiceCallback) broadcastItem).onStateChanged(i);
                                                } catch (RemoteException e) {
                                                    e.printStackTrace();
                                                    // The first failed callback ends the broadcast, and
                                                    // any later callbacks get no notice.
                                                    break;
                                                }
                                            }
                                            sportService.callbacks.finishBroadcast();
                                        }
                                    }
                                }
                            }
                        } else if (num.intValue() == i) {
                            int i3 = baiduLocationTracker3.warmupCount;
                            // The first five fixes after the type is set only count the warm-up
                            // and are never reported.
                            if (i3 < 5) {
                                baiduLocationTracker3.warmupCount = i3 + 1;
                            } else if (androidLocation.getAccuracy() > baiduLocationTracker3.maxAccuracy) {
                            } else {
                                BaseLatLng segment = new BaseLatLng(androidLocation.getLatitude(), androidLocation.getLongitude());
                                int i4 = baiduLocationTracker3.pointCount;
                                BaseLatLng[] segmentArr = baiduLocationTracker3.recentPoints;
                                // Once the buffer is full, the new point must be more than 5 m
                                // from each of the first three points. This assumes the buffer
                                // holds at least three points.
                                if (i4 >= segmentArr.length) {
                                    BaseLatLng segment2 = segmentArr[0];
                                    Intrinsics.checkNotNull(segment2);
                                    float distance = baiduLocationTracker3.distanceBetween(segment2, segment);
                                    BaseLatLng segment3 = baiduLocationTracker3.recentPoints[1];
                                    Intrinsics.checkNotNull(segment3);
                                    float distance2 = baiduLocationTracker3.distanceBetween(segment3, segment);
                                    BaseLatLng segment4 = baiduLocationTracker3.recentPoints[2];
                                    Intrinsics.checkNotNull(segment4);
                                    float distance3 = baiduLocationTracker3.distanceBetween(segment4, segment);
                                    logger2.tag("BdMapSportLocation");
                                    logger2.d("distance1:%f distance2:%f distance3:%f ", Float.valueOf(distance), Float.valueOf(distance2), Float.valueOf(distance3));
                                    if (distance > 5.0f && distance2 > 5.0f && distance3 > 5.0f) {
                                        baiduLocationTracker3.recentPoints[0] = segment;
                                        // The buffer restarts with this point in slot 0, and the
                                        // fix is reported below.
                                        baiduLocationTracker3.pointCount = 1;
                                    } else {
                                        return;
                                    }
                                } else {
                                    segmentArr[i4] = segment;
                                    int i5 = i4 + 1;
                                    baiduLocationTracker3.pointCount = i5;
                                    // While the buffer fills, only the first point is reported;
                                    // points 2 and later return here until it is full.
                                    if (i5 > 1) {
                                        return;
                                    }
                                }
                                Listener listener3 = baiduLocationTracker3.listener;
                                if (listener3 != null) {
                                    listener3.onLocationUpdate(androidLocation.getLatitude(), androidLocation.getLongitude(), androidLocation.getAltitude());
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
