/*
 * Renders a FriendDataViewState into a FriendDataFragment's views each time it is invoked with a
 * new state. The display name comes from the view model's requestMap or the friend's mark, with
 * the nickname as fallback. The removal request is handed to DbUtil.showAsync with the progress
 * prompt. The daily totals request drives the loading view and, on success, the step, sleep,
 * distance and health cards. Distance and temperature units are read from the shared view model's
 * unit config flow at the moment of rendering.
 */
package app.friend;

import android.widget.TextView;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.DefaultModuleCardViewBinding;
import com.pritezo.melritec.pro.ui.friend.FriendDataFragment;
import com.pritezo.melritec.pro.ui.friend.FriendViewModel;
import com.pritezo.melritec.pro.ui.widget.module.DefaultModuleCardView;

import java.util.Locale;

import app.connectivity.FormatUtils;
import app.exercise.goal.UnitConfigRepository;
import app.util.helpers.HelperUtils;
import asyncstate.AsyncValue;
import asyncstate.FailState;
import asyncstate.LoadingState;
import asyncstate.SuccessState;
import dailystats.DailyStats;
import flows.FlowCollector2;
import healthrecord.BloodPressureRecord;
import healthrecord.HeartRateRecord;
import healthrecord.OxygenRecord;
import healthrecord.PressureRecord;
import healthrecord.TemperatureRecord;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import prompts.DbUtil;
import kotlin.ResultKt;
import unitsettings.PpgSettings;

public final class FriendDataStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the FriendDataViewState passed to invoke; create sets it and invokeSuspend reads it
     * back.
     */
    public Object state;
    public final FriendDataFragment this$0;

    public FriendDataStateObserver(FriendDataFragment friendDataFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendDataFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own instance, so one run's state field is never seen by another
        // run.
        FriendDataStateObserver friendDataStateObserver = new FriendDataStateObserver(this.this$0, continuation);
        friendDataStateObserver.state = obj;
        return friendDataStateObserver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FriendDataViewState; the result of invokeSuspend is ignored
        // and Unit is returned.
        FriendDataStateObserver friendDataStateObserver = (FriendDataStateObserver) create((FriendDataViewState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        friendDataStateObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitConfigRepository unitConfigRepository;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        FriendDataViewState friendDataViewState = (FriendDataViewState) this.state;
        FriendDataFragment friendDataFragment = this.this$0;
        // A name stored in requestMap under the friend's user id takes priority; the friend's mark
        // is used only when that lookup gives null.
        String str = (String) ((FriendViewModel) friendDataFragment.viewModelLazy.getValue()).requestMap.get(friendDataFragment.getArgs().friend.getUserId());
        if (str == null) {
            str = friendDataFragment.getArgs().friend.getMark();
        }
        String nickName = friendDataFragment.getArgs().friend.getNickName();
        // With no usable name (null or empty), the nickname becomes the display name and the
        // second line is removed (8 is View.GONE). Otherwise the name is shown with the nickname
        // below it, made visible with 0 (View.VISIBLE). For example, mark "Dad" with nickname
        // "tom" shows "Dad" over "tom", while an empty mark shows only "tom".
        if (str == null || str.length() == 0) {
            friendDataFragment.getViewBind().infoViewBind.tvDisplayName.setText(nickName);
            friendDataFragment.getViewBind().infoViewBind.tvNickName.setVisibility(8);
        } else {
            friendDataFragment.getViewBind().infoViewBind.tvDisplayName.setText(str);
            friendDataFragment.getViewBind().infoViewBind.tvNickName.setVisibility(0);
            friendDataFragment.getViewBind().infoViewBind.tvNickName.setText(nickName);
        }
        // Progress for the remove request is shown independently of the totals request handled
        // below.
        DbUtil.showAsync(friendDataViewState.asyncRemove, friendDataFragment.getPromptProgress());
        AsyncValue async = friendDataViewState.asyncRequestTotal;
        // Any AsyncValue that is not loading, failed or success leaves the loading view and the
        // cards unchanged.
        if (async instanceof LoadingState) {
            friendDataFragment.getViewBind().loadingView.showLoading();
        } else if (async instanceof FailState) {
            friendDataFragment.getViewBind().loadingView.showError(R.string.qc_module_card_view_loading);
        } else if (async instanceof SuccessState) {
            DailyStats dailyStats = (DailyStats) ((SuccessState) async).value;
            // A successful request can still carry no stats; that case shows a no-data message and
            // updates no card.
            if (dailyStats == null) {
                friendDataFragment.getViewBind().loadingView.showInfo(R.string.qc_module_card_view_no_data);
            } else {
                friendDataFragment.getViewBind().loadingView.setVisibility(8);
                friendDataFragment.getViewBind().tvStepValue.setText(FormatUtils.formatIndex(dailyStats.steps));
                TextView textView = friendDataFragment.getViewBind().tvSleepHourValue;
                // Sleep is split into whole hours and remaining minutes, and leftover seconds are
                // dropped. For example, 27000 seconds gives 27000 / 3600 = 7 hours and (27000 %
                // 3600) / 60 = 30 minutes.
                int i = dailyStats.sleepSeconds;
                int i2 = i / 3600;
                Locale locale = FormatUtils.systemLocale;
                // FormatUtils.systemLocale must be set before the first successful render, or this
                // throws UninitializedPropertyAccessException.
                if (locale == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                    throw null;
                }
                HelperUtils.setFormattedText(new Object[]{Integer.valueOf(i2)}, 1, locale, "%d", textView);
                TextView textView2 = friendDataFragment.getViewBind().tvSleepMinuteValue;
                int i3 = (i % 3600) / 60;
                Locale locale2 = FormatUtils.systemLocale;
                if (locale2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                    throw null;
                }
                HelperUtils.setFormattedText(new Object[]{Integer.valueOf(i3)}, 1, locale2, "%d", textView2);
                // The distance value and its unit label both follow isLengthMetric: kilometres
                // when it is true, miles otherwise.
                friendDataFragment.getViewBind().tvDistanceValue.setText(FormatUtils.formatDistanceOneDecimal(dailyStats.distance, ((PpgSettings) ((FlowCollector2) ((UnitConfigRepository) friendDataFragment.getSharedViewModel().unitConfigRepository).unitConfigState.flow).getValue()).isLengthMetric()));
                unitConfigRepository = (UnitConfigRepository) friendDataFragment.getSharedViewModel().unitConfigRepository;
                if (((PpgSettings) ((FlowCollector2) unitConfigRepository.unitConfigState.flow).getValue()).isLengthMetric()) {
                    friendDataFragment.getViewBind().tvDistanceUnit.setText(R.string.qc_unit_km);
                } else {
                    friendDataFragment.getViewBind().tvDistanceUnit.setText(R.string.qc_unit_mi);
                }
                // Each health card below is made visible only when its record is present; an
                // absent record leaves that card's visibility as it was.
                HeartRateRecord heartRateRecord = dailyStats.heartRate;
                if (heartRateRecord != null) {
                    friendDataFragment.getViewBind().layoutHeartRate.setVisibility(0);
                    // The title and icon are set through the card's binding each time the card is
                    // shown, and then the average heart rate is passed in.
                    DefaultModuleCardViewBinding defaultModuleCardViewBinding = friendDataFragment.getViewBind().layoutHeartRate.binding;
                    defaultModuleCardViewBinding.tvTitle.setText(R.string.qc_menu_heart_rate);
                    defaultModuleCardViewBinding.imgIcon.setImageResource(R.drawable.qc_module_card_heart_rate);
                    friendDataFragment.getViewBind().layoutHeartRate.setHeartRate(heartRateRecord.avgHeartRate);
                }
                OxygenRecord oxygenRecord = dailyStats.oxygen;
                if (oxygenRecord != null) {
                    friendDataFragment.getViewBind().layoutOxygen.setVisibility(0);
                    DefaultModuleCardViewBinding defaultModuleCardViewBinding2 = friendDataFragment.getViewBind().layoutOxygen.binding;
                    defaultModuleCardViewBinding2.tvTitle.setText(R.string.qc_menu_oxygen);
                    defaultModuleCardViewBinding2.imgIcon.setImageResource(R.drawable.qc_module_card_oxygen);
                    friendDataFragment.getViewBind().layoutOxygen.setPercentValue(oxygenRecord.avgOxygen);
                }
                BloodPressureRecord bloodPressureRecord = dailyStats.bloodPressure;
                if (bloodPressureRecord != null) {
                    friendDataFragment.getViewBind().layoutBloodPressure.setVisibility(0);
                    DefaultModuleCardViewBinding defaultModuleCardViewBinding3 = friendDataFragment.getViewBind().layoutBloodPressure.binding;
                    defaultModuleCardViewBinding3.tvTitle.setText(R.string.qc_section_blood_pressure);
                    defaultModuleCardViewBinding3.imgIcon.setImageResource(R.drawable.qc_module_card_blood_pressure);
                    // The systolic average goes first and the diastolic average second.
                    friendDataFragment.getViewBind().layoutBloodPressure.setBloodPressure(bloodPressureRecord.avgSbp, bloodPressureRecord.avgDbp);
                }
                TemperatureRecord temperatureRecord = dailyStats.temperature;
                if (temperatureRecord != null) {
                    friendDataFragment.getViewBind().layoutTemperature.setVisibility(0);
                    DefaultModuleCardViewBinding defaultModuleCardViewBinding4 = friendDataFragment.getViewBind().layoutTemperature.binding;
                    defaultModuleCardViewBinding4.tvTitle.setText(R.string.qc_menu_temperature);
                    defaultModuleCardViewBinding4.imgIcon.setImageResource(R.drawable.qc_module_card_temperature);
                    float f = temperatureRecord.avgBody;
                    // A positive body average is shown together with the wrist average in the
                    // chosen unit. Zero or a negative value falls back to a text-only display that
                    // still follows the temperature unit.
                    if (f > 0.0f) {
                        DefaultModuleCardView defaultModuleCardView = friendDataFragment.getViewBind().layoutTemperature;
                        boolean temperatureMetric = ((PpgSettings) ((FlowCollector2) ((UnitConfigRepository) friendDataFragment.getSharedViewModel().unitConfigRepository).unitConfigState.flow).getValue()).isTemperatureMetric();
                        defaultModuleCardView.setTemperatureValues(f, temperatureRecord.avgWrist, temperatureMetric);
                    } else {
                        friendDataFragment.getViewBind().layoutTemperature.setTemperatureText(((PpgSettings) ((FlowCollector2) ((UnitConfigRepository) friendDataFragment.getSharedViewModel().unitConfigRepository).unitConfigState.flow).getValue()).isTemperatureMetric());
                    }
                }
                PressureRecord pressureRecord = dailyStats.pressure;
                if (pressureRecord != null) {
                    friendDataFragment.getViewBind().layoutPressure.setVisibility(0);
                    // The pressure card uses setDefaultTitle instead of having its title and icon
                    // set through the binding.
                    friendDataFragment.getViewBind().layoutPressure.setDefaultTitle();
                    friendDataFragment.getViewBind().layoutPressure.setBloodPressureLevel(pressureRecord.avgPressure);
                }
                // ECG has no value to show; a true flag only makes the card visible with its title
                // and icon.
                if (dailyStats.ecg) {
                    friendDataFragment.getViewBind().layoutEcg.setVisibility(0);
                    DefaultModuleCardViewBinding defaultModuleCardViewBinding5 = friendDataFragment.getViewBind().layoutEcg.binding;
                    defaultModuleCardViewBinding5.tvTitle.setText(R.string.qc_section_ecg);
                    defaultModuleCardViewBinding5.imgIcon.setImageResource(R.drawable.qc_module_card_ecg);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
