/*
 * Collects sport flows for the sporting screen, chosen by kind. Goal emissions refresh the goal
 * display. Status codes finish, pause or resume the session. All other kinds take real-time data:
 * they show the heart rate, pass it to the sport service, and send the current metrics to the
 * device as a fixed-layout byte payload. Every branch returns Unit without suspending.
 */
package app.sport;

import android.os.RemoteException;

import com.pritezo.melritec.pro.databinding.LayoutSportingRootBinding;
import com.pritezo.melritec.pro.model.data.SportGoal;
import com.pritezo.melritec.pro.ui.sport.SportingActivity;

import java.util.Arrays;
import java.util.Locale;

import bluetooth.bond.ByteUtils;
import client.SportServiceClient;
import app.connectivity.FormatUtils;
import kotlin.coroutines.Continuation;
import dates.DateUtils;
import app.config.AgentSettings;
import app.config.SyncManager;
import kotlinx.coroutines.flow.FlowCollector;
import helpers.ResultKt;
import kotlin.Unit;
import operators.MappingOperator;
import outcomes.NoneResult;
import protocol.CommandFactory2;
import results.Result2;
import kotlin.jvm.internal.Intrinsics;
import sensor.ISportService;
import fc.sportdata.SportRealTimeData;
import fc.sportdata.SportRealTimeStatus;

// Flow collectors for SportingActivity, selected by kind
public final class SportingDataHandler implements FlowCollector {


    /**
     * 0 handles goals and 1 handles status; every other value treats the emission as real-time
     * data.
     */
    public final int kind;

    public final SportingActivity activity;

    public SportingDataHandler(SportingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        SportingActivity sport = activity;
        switch (kind) {
            case 0:
                SportGoal sportGoal = (SportGoal) value;
                AlarmEditable companion = SportingActivity.Companion;
                // The emitted goal itself is not read; the activity does its own refresh.
                sport.onGoalChanged();
                return unit;
            case 1:
                // Status 0 finishes, 2 pauses and 3 resumes; any other code, such as 1, is
                // ignored.
                int status = ((SportRealTimeStatus) value).sportStatus;
                if (status != 0) {
                    if (status != 2) {
                        if (status == 3) {
                            SportingActivity.onSportResumed(sport);
                        }
                    } else {
                        SportingActivity.onSportPaused(sport);
                    }
                } else {
                    AlarmEditable companion2 = SportingActivity.Companion;
                    sport.finishSport();
                }
                return unit;
            default:
                SportRealTimeData sportRealTime = (SportRealTimeData) value;
                int hr = sportRealTime.heartRate;
                sport.heartRate = hr;
                String tvHr = "--";
                // A zero or negative rate shows "--"; a positive one such as 72 is formatted with
                // the system locale. That locale must already be set, or an exception is thrown.
                if (hr > 0) {
                    Locale locale = FormatUtils.systemLocale;
                    if (locale == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                        throw null;
                    }
                    tvHr = String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(hr)}, 1));
                }
                LayoutSportingRootBinding layoutSportingRootBinding = sport.binding;
                if (layoutSportingRootBinding != null) {
                    layoutSportingRootBinding.tvHr.setText(tvHr);
                    if (!sport.needsGps) {
                        layoutSportingRootBinding.tvDetailDistance.setText(tvHr);
                        layoutSportingRootBinding.tvSimpleDistance.setText(tvHr);
                    }
                }
                SportServiceClient sportClient = sport.getSportClient();
                int heartRate = sportRealTime.heartRate;
                // A null service skips the update; a RemoteException is only printed, so display
                // and payload steps still run.
                try {
                    ISportService service = sportClient.service;
                    if (service != null) {
                        service.setHeartRate(heartRate);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                SportConnectivity sportConnectivity = sport.getConnectivity();
                int steps = sport.steps;
                int extraMetric = sport.extraMetric;
                float speed = sport.speed;
                float distance = sport.distance;
                float calories = sport.calories;
                // Metrics go to the device only while a sport id exists, and the last step count
                // is recorded first.
                if (sportConnectivity.hasSportId()) {
                    sportConnectivity.lastStep = steps;
                    int tim = sportConnectivity.deviceSportId;
                    float kh_to_meter = 1000;
                    // Distance and calories are scaled by 1000 and truncated, e.g. 2.3456 becomes
                    // 2345.
                    int dis = (int) (distance * kh_to_meter);
                    int cal = (int) (calories * kh_to_meter);
                    SyncManager deviceInfo = sportConnectivity.deviceInfo;
                    AgentSettings configFeature = deviceInfo.configFeature;
                    Result2 command;

                    // With feature flag 20 set, no payload is built; an empty result is still
                    // wrapped and started below.
                    if (ResultKt.isFlagSet(configFeature.features, 20)) {
                        command = NoneResult.create();
                    } else {
                        // Payload of 4-byte values; devices with feature 578 take a sixth value
                        byte[] arr;
                        if (configFeature.features.has(578)) {
                            arr = new byte[24];
                        } else {
                            arr = new byte[20];
                        }
                        // Bytes 0-3 take the first four bytes of the sport id multiplied by 1000.
                        // The multiplication uses long to avoid int overflow.
                        byte[] arr2 = DateUtils.toBytes(tim * 1000L);
                        arr[0] = arr2[0];
                        arr[1] = arr2[1];
                        arr[2] = arr2[2];
                        arr[3] = arr2[3];
                        // Bytes 4-7 hold speed times 100 truncated, e.g. 8.25 becomes 825.
                        // Distance, calories and steps follow in order at 8, 12 and 16.
                        arr2 = ByteUtils.intToBytes((int) (speed * 100), true);
                        arr[4] = arr2[0];
                        arr[5] = arr2[1];
                        arr[6] = arr2[2];
                        arr[7] = arr2[3];
                        arr2 = ByteUtils.intToBytes(dis, true);
                        arr[8] = arr2[0];
                        arr[9] = arr2[1];
                        arr[10] = arr2[2];
                        arr[11] = arr2[3];
                        arr2 = ByteUtils.intToBytes(cal, true);
                        arr[12] = arr2[0];
                        arr[13] = arr2[1];
                        arr[14] = arr2[2];
                        arr[15] = arr2[3];
                        arr2 = ByteUtils.intToBytes(steps, true);
                        arr[16] = arr2[0];
                        arr[17] = arr2[1];
                        arr[18] = arr2[2];
                        arr[19] = arr2[3];
                        if (arr.length >= 24) {
                            arr2 = ByteUtils.intToBytes(extraMetric, true);
                            arr[20] = arr2[0];
                            arr[21] = arr2[1];
                            arr[22] = arr2[2];
                            arr[23] = arr2[3];
                        }
                        // The payload is sent with the values 5 and 71 over the device's
                        // connector.
                        command = CommandFactory2.build((byte) 5, (byte) 71, arr, deviceInfo.connector);
                    }
                    new MappingOperator(6, command).start();

                }
                return unit;
        }
    }
}
