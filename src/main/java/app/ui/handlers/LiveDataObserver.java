/*
 * Reacts to LiveData updates for several screens, with `kind` choosing how each new value is
 * handled. Case 0 sends the network state into a web page as an event. Case 1 warns on the map
 * screen when the network is lost. Case 2 turns location status codes into tracker states and
 * starts GPS updates. Any other kind hands the value to a ValueConsumer. Each case casts both the
 * emitted value and `target` to the types it expects.
 */
package app.ui.handlers;

import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.FragmentCommonWebBinding;
import com.pritezo.melritec.pro.ui.CommonWebFragment;
import com.pritezo.melritec.pro.ui.MapLocationActivity;

import app.gps.GpsLocationListener;
import app.gps.GpsLocationSource;
import app.location.LocationStateTracker;
import app.location.ValueConsumer;
import timber.log.Timber;
import timber.log.Timber;
import app.timer.ToastUtil;
import app.web.AppLogger;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

// Observer shared by several screens; `kind` selects which onChanged body runs.
public final class LiveDataObserver implements Observer {

    /**
     * Values 0 to 2 have cases; any other value uses the default branch, where target must be a
     * ValueConsumer.
     */
    private final int kind;
    private final Object target;

    public LiveDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                // Unboxing throws NullPointerException if the LiveData emits null; case 1 unboxes
                // the same way.
                boolean state = ((Boolean) obj).booleanValue();
                CommonWebFragment fragment = (CommonWebFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentCommonWebBinding fragmentCommonWebBinding = fragment.viewBind;
                if (fragmentCommonWebBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
                WebView webView = fragmentCommonWebBinding.webViewWrapper;
                Intrinsics.checkNotNullExpressionValue(webView, "viewBind.webViewWrapper");
                // The page receives a netState event whose payload maps "state" to the new
                // boolean.
                AppLogger.sendEvent(webView, "netState", MapsKt.mapOf(new Pair("state", Boolean.valueOf(state))));
                return;
            }
            case 1: {
                boolean status = ((Boolean) obj).booleanValue();
                int i = MapLocationActivity.STATE_INITIAL;
                MapLocationActivity activity = (MapLocationActivity) target;
                Timber.Forest logger = Timber.Forest;
                logger.tag("MapLocationActivity");
                logger.d("networkStatus = " + status);
                // Only a lost connection shows a toast; regaining the network is logged but shows
                // nothing.
                if (!status) {
                    ToastUtil.showToast((ToastUtil) ((Lazy) activity.prompt).getValue(), activity.getString(R.string.map_location_network_error));
                    return;
                }
                return;
            }
            case 2: {
                // Maps location status codes to UI states and starts GPS updates when needed.
                Integer state = (Integer) obj;
                LocationStateTracker tracker = (LocationStateTracker) target;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                androidx.lifecycle.LiveData k = (androidx.lifecycle.LiveData) tracker.stateData;
                // Worked mapping: -5 passes -3 to k.k; -4 or -3 pass -2; -2 or -1 go on to the GPS
                // step below; null or any other code returns without effect.
                if (state != null && state.intValue() == -5) {
                    k.k(-3);
                    return;
                }
                if ((state != null && state.intValue() == -4) ||
                        (state != null && state.intValue() == -3)) {
                    k.k(-2);
                    return;
                } else if ((state == null || state.intValue() != -2) &&
                        (state == null || state.intValue() != -1)) {
                    return;
                }
                GpsLocationSource source = (GpsLocationSource) tracker.locationSource;
                // A non-null callback skips the request and only reassigns the callback. Otherwise
                // GPS must be enabled, or -1 is passed to k.k and no updates are requested.
                if (source.callback == null) {
                    if (!source.isGpsEnabled()) {
                        k.k(-1);
                        return;
                    }
                    GpsLocationListener locationListener = source.listener;
                    // Requests updates from the "gps" provider at an interval of source.minTimeMs
                    // and a minimum distance of 1.5 metres. The tracker is then set as callback.
                    source.locationManager.requestLocationUpdates("gps", source.minTimeMs, 1.5f, locationListener);
                    source.callback = tracker;
                } else {
                    source.callback = tracker;
                }
                Integer num = (Integer) k.d();
                // k.k(0) is called only when k.d() is null or negative; a zero or positive value
                // is left as it is.
                if (num == null || num.intValue() < 0) {
                    k.k(0);
                    return;
                }
                return;
            }
            default: {
                ((ValueConsumer) target).accept(obj);
                return;
            }
        }
    }
}
