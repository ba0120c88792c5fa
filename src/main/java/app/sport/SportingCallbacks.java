/*
 * Acts as one of seven sporting-screen handlers, chosen by kind: back press, long-press stop, GPS
 * signal display, recentring the map trace, opening the goal editor, pause and resume. Each
 * instance is bound to one activity and one kind. The argument's type depends on the kind: a
 * back-press callback, a layout, an Integer or an ImageView, and a mismatched pairing fails the
 * cast. Pause and resume send a device command only when connectivity holds a sport id, but always
 * update the activity. Every branch returns Unit.
 */
package app.sport;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.pritezo.melritec.pro.databinding.LayoutSportingRootBinding;
import com.pritezo.melritec.pro.model.data.SportGoal;
import com.pritezo.melritec.pro.ui.sport.SportGoalActivity;
import com.pritezo.melritec.pro.ui.sport.SportingActivity;
import com.pritezo.melritec.pro.ui.sport.SportingViewModeNew;
import com.pritezo.melritec.pro.ui.widget.GpsSignalView;
import com.pritezo.melritec.pro.ui.widget.LongPressTurnAroundLayout;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import commands.DeviceCommand;
import flow.FlowCollector2;
import kotlin.Unit;
import operators.MappingOperator;
import queue.AckQueueState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import Ff.LambdaFunction;
import sportinfo.GeoPoint;
import sportinfo.SportInfo;
import sportinfo.SportSample;
import app.maptrace.TraceRenderer;

// Callbacks for SportingActivity, selected by kind
public final class SportingCallbacks extends Lambda implements Function1 {

    /**
     * Cases 0 to 5 have their own branch; every other value, including 6, runs the resume branch.
     */
    public final int kind;
    public final SportingActivity activity;

    public SportingCallbacks(SportingActivity activity, int kind) {
        // Declares an arity of one to Lambda, matching invoke's single argument.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        final Unit unit = Unit.INSTANCE;
        SportingActivity sport = activity;
        switch (kind) {
            case 0:
                androidx.activity.OnBackPressedCallback addCallback = (androidx.activity.OnBackPressedCallback) arg;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                // Acts only when the activity finds a view with this id; otherwise the call
                // returns with no effect.
                if ((TextSwitcher) sport.findViewById(2131429582) != null) {
                    addCallback.a = false;
                    // The listener in c runs only if one is set, and the dispatcher's b() is
                    // called after it.
                    LambdaFunction changedCallback = addCallback.c;
                    if (changedCallback != null) {
                        Function0 fn = (Function0) changedCallback;
                        fn.invoke();
                    }
                    sport.getOnBackPressedDispatcher().b();
                }
                return unit;
            case 1:
                LongPressTurnAroundLayout turnAroundLayout = (LongPressTurnAroundLayout) arg;
                Intrinsics.checkNotNullParameter(turnAroundLayout, "it");
                AlarmEditable companion = SportingActivity.Companion;
                SportInfo sportInfo = sport.getSportClient().getSportInfo();
                if (sportInfo != null) {

                    // A session shorter than 100 in distance, or else shorter than 300 in
                    // duration, shows an error dialog instead of stopping. The "distance_error"
                    // flag tells the dialog which check failed. For example, distance 250 and
                    // duration 120 gives the dialog with false.
                    if (sportInfo.distance < 100.0F) {
                        DistanceErrorDialog distanceError = new DistanceErrorDialog();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("distance_error", true);
                        distanceError.setArguments(bundle);
                        distanceError.show(sport.getSupportFragmentManager(), null);
                        return unit;
                    } else if (sportInfo.duration < 300) {
                        DistanceErrorDialog distanceError = new DistanceErrorDialog();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("distance_error", false);
                        distanceError.setArguments(bundle);
                        distanceError.show(sport.getSupportFragmentManager(), null);
                        return unit;
                    }
                }
                // This runs when sport info is null or both checks pass; connectivity is stopped
                // before the activity finishes.
                sport.getConnectivity().stopSport();
                sport.finishSport();
                return unit;
            case 2:
                Integer num = (Integer) arg;
                // A null reading, missing binding or missing view leaves the indicator unchanged.
                if (num != null) {
                    LayoutSportingRootBinding layoutSportingRootBinding = sport.binding;
                    if (layoutSportingRootBinding != null) {
                        GpsSignalView gpsSignalView = layoutSportingRootBinding.gpsSignalView;
                        if (gpsSignalView != null) {
                            gpsSignalView.setGpsSignal(num);
                        }
                    }
                }
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((ImageView) arg, "it");
                AckQueueState ackQueueState = sport.traceHolder;
                if (ackQueueState != null) {
                    // Recentres on the last known position when there is one; otherwise it uses
                    // the newest point in the trace. It does nothing without a map or when the
                    // list is empty.
                    TraceRenderer traceRenderer = (TraceRenderer) ackQueueState.content;
                    LatLng latLng = traceRenderer.lastPosition;
                    if (latLng != null) {
                        BaiduMap baiduMap = traceRenderer.map;
                        if (baiduMap != null) {
                            traceRenderer.zoomToPoint(baiduMap, latLng);
                        }
                    } else {
                        ArrayList arrayList = traceRenderer.points;
                        if (!arrayList.isEmpty()) {
                            GeoPoint point = (SportSample) arrayList.get(arrayList.size() - 1);
                            LatLng latLng2 = new LatLng(point.latitude, point.longitude);
                            BaiduMap baiduMap2 = traceRenderer.map;
                            if (baiduMap2 != null) {
                                traceRenderer.zoomToPoint(baiduMap2, latLng2);
                            }
                        }
                    }
                }
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((ImageView) arg, "it");
                int sentinel = SportGoalActivity.sentinel;
                AlarmEditable companion2 = SportingActivity.Companion;
                SportingViewModeNew sportingViewMode = (SportingViewModeNew) sport.viewModel.getValue();
                SportGoal value = (SportGoal) ((FlowCollector2) ((SportingViewModeNew) sport.viewModel.getValue()).goalFlow.delegate).getValue();
                boolean z = sport.needsGps;
                Intent intent = new Intent(sport, SportGoalActivity.class);
                // If the goal flow holds nothing yet, the editor gets a fresh goal built from the
                // view model's sport type.
                intent.putExtra("sport_goal", value != null ? value : new SportGoal(sportingViewMode.sportType, 0, 0.0F, 0, 14, null));
                intent.putExtra("needs_gps", z);
                sport.startActivity(intent);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((ImageView) arg, "it");
                SportConnectivity sportConnectivity = sport.getConnectivity();
                int steps = sport.steps;
                // The pause command carries the current step count and true; resume sends false
                // and sets state 3 instead of 2.
                if (sportConnectivity.hasSportId()) {
                    sportConnectivity.state = 2;
                    sportConnectivity.stateChanged = true;
                    int sportId = sportConnectivity.deviceSportId;
                    DeviceCommand command = sportConnectivity.deviceInfo.buildPauseCommand(sportId, steps, true);
                    MappingOperator operator = new MappingOperator(5, command);
                    // The command is wrapped in a kind-5 operator, then a kind-6 operator, which
                    // is started.
                    new MappingOperator(6, operator).start();
                }
                // This runs even when no command went to the device, so the screen shows the pause
                // either way.
                SportingActivity.onSportPaused(sport);

                return unit;
            default:
                Intrinsics.checkNotNullParameter((ImageView) arg, "it");
                SportConnectivity sportConnectivity2 = sport.getConnectivity();
                int steps2 = sport.steps;
                if (sportConnectivity2.hasSportId()) {
                    sportConnectivity2.state = 3;
                    sportConnectivity2.stateChanged = true;
                    int sportId = sportConnectivity2.deviceSportId;
                    DeviceCommand command = sportConnectivity2.deviceInfo.buildPauseCommand(sportId, steps2, false);
                    MappingOperator operator = new MappingOperator(5, command);
                    new MappingOperator(6, operator).start();
                }
                SportingActivity.onSportResumed(sport);
                return unit;
        }
    }
}
