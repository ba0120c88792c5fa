/*
 * Handles each location fix from the Baidu location client for MapLocationActivity. Every callback
 * is logged, but only a fix whose type code is 161 updates the screen. Such a fix is drawn as the
 * user's position, centres the camera on it at zoom 18, reveals the bottom panel and buttons, and
 * fills in the address and update time. Afterwards the loading prompt is dismissed, and if the
 * activity's manualRefresh flag is set, a success or failure toast is shown and the flag is
 * cleared.
 */
package app.ui.handlers;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.ActivityMapLocationBinding;
import com.pritezo.melritec.pro.ui.MapLocationActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;
import timber.log.Timber;
import converter.DateConverter;
import app.timer.ToastUtil;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

// Shows the received location on the map of MapLocationActivity.
public final class MapLocationListener extends BDAbstractLocationListener {

    /**
     * The activity whose binding, currentLatLng, prompts and manualRefresh flag this listener
     * reads and writes.
     */
    private final MapLocationActivity activity;

    public MapLocationListener(MapLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation bDLocation) {
        MapLocationActivity activity = this.activity;
        Timber.Forest logger = Timber.Forest;

        // bDLocation?.latitude
        Double lat = bDLocation != null ? Double.valueOf(bDLocation.getLatitude()) : null;
        // bDLocation?.longitude
        Double lon = bDLocation != null ? Double.valueOf(bDLocation.getLongitude()) : null;
        // bDLocation?.addrStr
        String addrStr = bDLocation != null ? bDLocation.getAddrStr() : null;
        // bDLocation?.time
        String time = bDLocation != null ? bDLocation.getTime() : null;
        // bDLocation?.locType
        Integer locType = bDLocation != null ? Integer.valueOf(bDLocation.getLocType()) : null;
        // bDLocation?.locTypeDescription
        String locTypeDescription = bDLocation != null ? bDLocation.getLocTypeDescription() : null;
        // bDLocation?.coorType
        String coorType = bDLocation != null ? bDLocation.getCoorType() : null;

        // The log line is built even for a null location, in which case every field prints as
        // null.
        StringBuilder sb = new StringBuilder();
        sb.append("-- 定位信息-- > lat = ").append(lat);
        sb.append("  lon = ").append(lon);
        sb.append("  address = ").append(addrStr);
        sb.append("   ").append(time).append("    ");
        sb.append(locType).append("   ").append(locTypeDescription).append("   ").append(coorType);
        logger.d(sb.toString());

        // Only type 161 counts as a usable fix. Any other type, or a null location, skips the map
        // update but still reaches the prompt handling below.
        if (bDLocation != null && bDLocation.getLocType() == 161) {
            // The fix's radius becomes the accuracy of the location data shown on the map.
            MyLocationData data = new MyLocationData.Builder().accuracy(bDLocation.getRadius()).latitude(bDLocation.getLatitude()).longitude(bDLocation.getLongitude()).build();

            ActivityMapLocationBinding binding = activity.viewBind;
            // Each viewBind access repeats this check, so a callback arriving while the binding is
            // null throws UninitializedPropertyAccessException instead of updating the map.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
            binding.layoutMap.getMap().setMyLocationData(data);

            // The field is set before the camera moves, so it then holds the last fix of type 161.
            activity.currentLatLng = new LatLng(bDLocation.getLatitude(), bDLocation.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder().target(activity.currentLatLng).zoom(18.0f);

            ActivityMapLocationBinding binding2 = activity.viewBind;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
            binding2.layoutMap.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            ActivityMapLocationBinding binding3 = activity.viewBind;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
            // 0 is View.VISIBLE; the bottom panel and the location and refresh buttons are
            // revealed here once a fix succeeds.
            binding3.layoutBottom.setVisibility(0);
            ActivityMapLocationBinding binding4 = activity.viewBind;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
            binding4.ivLocation.setVisibility(0);
            ActivityMapLocationBinding binding5 = activity.viewBind;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
            binding5.ivRefresh.setVisibility(0);
            ActivityMapLocationBinding binding6 = activity.viewBind;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
            binding6.tvAddress.setText(bDLocation.getAddrStr());
            ThreadLocal threadLocal = DateConverter.formats;
            String time2 = bDLocation.getTime();
            // A null time from the fix makes this check throw NullPointerException before parsing.
            Intrinsics.checkNotNullExpressionValue(time2, "it.time");
            Date date = DateConverter.parseDate(time2);
            // Seconds are dropped from the shown time: a time of 14:05:37 is displayed as 14:05
            // after the date part.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            ActivityMapLocationBinding binding7 = activity.viewBind;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
            binding7.tvUpdateTime.setText(activity.getString(R.string.content_map_updated_time, dateFormat.format(date)));
        }

        // The loading prompt is dismissed for every callback, whether or not the fix succeeded.
        int i = MapLocationActivity.STATE_INITIAL;
        ((ToastUtil) ((Lazy) activity.loadingPrompt).getValue()).dismiss();
        // The flag is cleared after one toast, so only the first callback after it is set reports
        // success or failure.
        if (activity.manualRefresh) {
            Object prompt = activity.prompt;
            if (bDLocation != null && bDLocation.getLocType() == 161) {
                ToastUtil.showSuccess((ToastUtil) ((Lazy) prompt).getValue(), R.string.fitpole_lock_map_location_success, 0, 30);
            } else {
                ToastUtil.showFailed((ToastUtil) ((Lazy) prompt).getValue(), R.string.fitpole_lock_map_location_failed, null, 30);
            }
            activity.manualRefresh = false;
        }
    }
}
