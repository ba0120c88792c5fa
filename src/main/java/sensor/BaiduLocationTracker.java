/*
 * Wraps a Baidu LocationClient as the sport service's location source, handing fixes to the base
 * class through a SportLocationListener bound to this tracker. The constructor builds the client
 * and registers the listener. start lets the base class reset its state, then configures the
 * client and starts it; stop and release both only stop the client. Last known fixes are converted
 * to Android Locations before reaching the base class. Distances come from DistanceUtil on raw
 * latitude and longitude, whatever coordType says.
 */
package sensor;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import app.sensing.SportLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.github.rennelio.sport.BaseSportLocationHelper;
import com.github.rennelio.sport.entity.BaseLatLng;
import com.github.rennelio.sport.entity.SportData;

/** The Baidu (EngineType.BDMAP) location helper of the sport service. */
public final class BaiduLocationTracker extends BaseSportLocationHelper {
    /**
     * Built once in the constructor and shared by start, stop and requestLastKnownLocation.
     */
    public final LocationClient locationClient;

    public BaiduLocationTracker(Context context, int windowStart) {
        super(windowStart);
        LocationClient client;

        // Any Throwable from creating the client or registering the listener, checked or not,
        // leaves the constructor unchanged via rethrow.
        try {
            client = new LocationClient(context);
            client.registerLocationListener(new SportLocationListener(1, this));
        } catch (Throwable exception) {
            throw rethrow(exception);
        }

        locationClient = client;
    }

    // Maps a Baidu location type to an Android provider name; other types give no location.
    public static Location toAndroidLocation(BDLocation location) {
        // Stays null for every type outside the four cases, so the method returns null.
        String provider;
        switch (location.getLocType()) {
            case BDLocation.TypeGpsLocation:
                provider = LocationManager.GPS_PROVIDER;
                break;
            case 160:
            case BDLocation.TypeNetWorkLocation:
                provider = LocationManager.NETWORK_PROVIDER;
                break;
            case BDLocation.TypeOffLineLocation:
                provider = "fused";
                break;
            default:
                provider = null;
        }
        if (provider == null) return null;

        // Only position, altitude and accuracy are copied; time, speed and bearing keep the
        // Location defaults.
        Location result = new Location(provider);

        result.setLatitude(location.getLatitude());
        result.setLongitude(location.getLongitude());
        result.setAltitude(location.getAltitude());
        result.setAccuracy(location.getRadius());

        return result;
    }

    // The base class keeps the coordinate type and the camera flag of the sport, clears the
    // three-slot buffer of recent points and asks for the last known location on a fresh start.
    @Override
    public final void start(SportData sportData) {
        // Runs before the client is configured and started, so base state is reset before new
        // fixes arrive.
        super.start(sportData);

        LocationClient client = locationClient;

        LocationClientOption option = new LocationClientOption();
        option.setLocationPurpose(LocationClientOption.BDLocationPurpose.Sport);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // One fix every 3000 ms, about twenty per minute.
        option.scanSpan = 3000;
        // Points arrive in gcj02, and distanceBetween measures them as given, with no conversion.
        option.setCoorType("gcj02");
        option.setOpenGnss(true);
        option.firstLocType = LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC;

        // The options must be set before start so the first request uses them.
        client.setLocOption(option);
        client.start();
    }

    @Override
    public final void requestLastKnownLocation() {
        LocationClient client = locationClient;
            lastKnown:
            {
                BDLocation location = client.getLastKnownLocation();
                // Either null case ends quietly; the base class only hears about a location that
                // converted.
                if (location == null) break lastKnown;
                Location androidLocation = toAndroidLocation(location);
                // A null result means the location type maps to no provider.
                if (androidLocation == null) break lastKnown;
                onLastKnownLocation(androidLocation);
            }
    }

    public final float distanceBetween(BaseLatLng a, BaseLatLng b) {
        // DistanceUtil returns a double; it is narrowed to float here, and two equal points give
        // 0.
        return (float) DistanceUtil.getDistance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()));
    }

    @Override
    public final float calculateDistanceMeters(int coordType, BaseLatLng start, BaseLatLng end) {
        // coordType is ignored; both overloads measure through distanceBetween.
        return distanceBetween(start, end);
    }

    @Override
    public final float calculateDistanceMeters(int coordType, double startLat, double startLng, double endLat, double endLng) {
        return distanceBetween(new BaseLatLng(startLat, startLng), new BaseLatLng(endLat, endLng));
    }

    @Override
    public final void stop() {
        locationClient.stop();
    }

    @Override
    public final void release() {
        // Release only stops the client; the listener stays registered and locationClient keeps
        // its reference.
        stop();
    }

    @Override
    public final String logTag() {
        return "BdMapSportLocation";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
