/*
 * Routes many one-argument callbacks through a single Function1: the constructor fixes kind and
 * target, and invoke switches on kind, casting target and p0 to the types that branch needs. Most
 * kinds are click handlers that compare the clicked View with views in the target's binding, then
 * open dialogs, navigate, launch coroutines or change visibility. Others are setState reducers,
 * back-press callbacks, completion callbacks receiving a Throwable, or string forwarders.
 * Instances share no state with each other; all state touched lives in the target or in a few
 * static fields. A kind paired with a target of the wrong type fails at the cast.
 */
package app.ui.bridge;

import app.ui.handlers.HomePageWebUrlOpener;
import app.ui.handlers.TaggedCallback;
import app.ui.handlers.UiTask;

import app.navi.MyLocation;
import app.navi.PoiInputPair;
import app.navi.StartNaviTask;
import app.navi.BdMapRouteFragment;
import app.navi.PoiMapFragment;
import app.navi.PoiSearchFragment;

import app.navi.widget.PoiInputListener;
import app.navi.widget.MapEventListener;
import app.navi.widget.SlideOutListener;
import app.navi.widget.SlideInListener;

import app.sensing.NaviPoiInfo;

import app.auth.SignInState;

import app.dispatch.CallbackDispatcher;

import app.dispatch4.MultiDispatcher;

import app.alarm.AlarmInfoDialogFragment;
import app.alarm.AddAlarmTask;
import app.alarm.AlarmState;
import app.alarm.ModifyAlarmCoroutine;
import app.alarm.RepeatDaysDialogFragment;
import app.alarm.AlarmLabelDialog;

import app.alarm.model.AlarmItem;

import app.data.fetch.ChatEndEvent;
import app.data.fetch.DateNavFragment;
import app.data.fetch.DateNavState;

import healthrecord.DatedRecord;

import health.cycle.WomenHealthConfig;

import app.reminder2.ReminderRepository;

import app.album.AlbumAdapter;
import app.album.AlbumCallback;
import app.album.AlbumNameDialogFragment;
import app.album.LocationHolder;

import app.sport.adapter.ManageAdapter;

import app.sport.GoalValueDialogFragment;
import app.sport.DurationPickerDialog;

import app.disclosure.PermissionHelper;
import app.disclosure.ExplainInfo;

import app.sync.SelectResultHandler;

import app.ecg.report.ShareReportFile;
import app.ecg.report.EcgDetailReportViewState;

import app.picker.TimePickerListener;

import app.paging.PagingLoadStateViewHolder;

import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;

import app.book.BookFragmentListener;

import app.chat.ResultHandler;

import android.widget.Toast;

import app.permission.ErrorFactory;

import app.ui.dial2.SelectionState;
import app.ui.dial2.DialStyleUploader;

import app.flow2.ContactsErrorState;
import app.flow2.DialComponentSession;

import jalleren.JalleRenParams;

import app.ui.common.ActivityHelper;

import shape.ContextProvider;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.baidu.mapapi.model.LatLng;
import com.github.rennelio.navi.databinding.LibNaviFragmentBdMapRouteBinding;
import com.github.rennelio.navi.databinding.LibNaviFragmentBdPoiSearchBinding;
import com.github.rennelio.navi.databinding.LibNaviPoiInputSearchViewBinding;
import com.github.rennelio.navi.widget.PoiInputItemView;
import com.github.rennelio.navi.widget.PoiInputSearchView;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.databinding.ActivitySportGoalBinding;
import com.pritezo.melritec.pro.databinding.ErnicePopupwindowBinding;
import com.pritezo.melritec.pro.databinding.LayoutSportingRootBinding;
import com.pritezo.melritec.pro.model.data.SportGoal;
import com.pritezo.melritec.pro.model.dial.DialComponent;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;
import com.pritezo.melritec.pro.ui.HomePageFragment;
import com.pritezo.melritec.pro.ui.data.DateNavViewModel;
import com.pritezo.melritec.pro.ui.data.LoadNextContinuation;
import com.pritezo.melritec.pro.ui.data.LoadPreviousContinuation;
import com.pritezo.melritec.pro.ui.data.LoadRecordDatesTask;
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportViewModel;
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmDetailFragment;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel;
import com.pritezo.melritec.pro.ui.device.album.AlbumCropActivity;
import com.pritezo.melritec.pro.ui.device.album.AlbumFragment;
import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment;
import com.pritezo.melritec.pro.ui.device.book.BookFragment;
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentEditFragment;
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentState;
import com.pritezo.melritec.pro.ui.device.dial.component.UpdateDialPacketLambda;
import com.pritezo.melritec.pro.ui.dialog.ChoiceIntDialogFactory;
import com.pritezo.melritec.pro.ui.dialog.DatePickerDialogFactory;
import com.pritezo.melritec.pro.ui.dialog.MessageDialogFactory;
import com.pritezo.melritec.pro.ui.dialog.SelectIntDialogFactory;
import com.pritezo.melritec.pro.ui.settings.wh.WhCalendarView;
import com.pritezo.melritec.pro.ui.settings.wh.WhDetailFragment;
import com.pritezo.melritec.pro.ui.settings.wh.WhSettingsFragment;
import com.pritezo.melritec.pro.ui.sport.SportGoalActivity;
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate$1$1$1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public final class ViewActionHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    // Selects which of the handlers below this instance stands for.
    public final int kind;
    /**
     * Object the selected branch acts on; its required type depends on kind, such as a
     * WhDetailFragment for kind 0 or a Throwable for kind 8, and it is only checked by the cast
     * inside invoke.
     */
    public final Object target;

    /**
     * Neither argument is validated here; a mismatched pair only shows up when invoke runs and its
     * cast fails.
     */
    public ViewActionHandler(int kind, Object target) {
        // Arity 1 is passed to the Kotlin Lambda base, matching the single parameter of invoke.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns Unit for every kind except 8, 15 and 21, whose results the caller uses: a new
     * SignInState, a new EcgDetailReportViewState, and whatever h on the target returns. Any kind
     * outside 0 to 28 falls to the default branch, which treats target as a
     * DialComponentEditFragment.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                View view = (View) p0;
                // Each handler rejects a null argument before any view comparison; the name given
                // here is what appears in the exception message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                kotlin.reflect.KProperty[] kPropertyArr = WhDetailFragment.delegatedProperties;
                // The branches below compare the clicked view with binding views in turn, so only
                // the first match runs and a view matching none of them does nothing.
                WhDetailFragment whDetailFragment = (WhDetailFragment) target;
                if (view.equals(whDetailFragment.getBinding().tvGotoToday)) {
                    WhCalendarView whCalendarView = whDetailFragment.getBinding().calendarView;
                    // The calendar jumps to today's month first, so the display updates even when
                    // the selection stays the same.
                    whCalendarView.setYearMonth(whCalendarView.today);
                    Date date2 = whCalendarView.selectedDate;
                    // Selection and the listener callback only change when nothing is selected or
                    // the selected day is not today; clicking again while today is already
                    // selected redisplays the month without notifying anyone.
                    if (date2 == null || !WhCalendarView.isSameDay(date2, whCalendarView.today)) {
                        Date date3 = whCalendarView.today;
                        whCalendarView.selectedDate = date3;
                        // The listener is stored as a DeviceState but is cast to AgentHandler
                        // before onDateSelected, so any other implementation fails the cast. A
                        // null listener is skipped.
                        DeviceState deviceState = whCalendarView.listener;
                        if (deviceState != null) {
                            ((AgentHandler) deviceState).onDateSelected(date3);
                        }
                    }
                } else if (view.equals(whDetailFragment.getBinding().imgArrowLeft)) {
                    WhCalendarView whCalendarView2 = whDetailFragment.getBinding().calendarView;
                    // Works on tempCalendar seeded from displayDate, so displayDate itself is only
                    // replaced through setYearMonth.
                    whCalendarView2.tempCalendar.setTime(whCalendarView2.displayDate);
                    Calendar calendar3 = whCalendarView2.tempCalendar;
                    // Field 2 is Calendar.MONTH. Under the default lenient Calendar, going back
                    // from January (month 0) to -1 rolls over to December of the previous year.
                    calendar3.set(2, calendar3.get(2) - 1);
                    whCalendarView2.setYearMonth(whCalendarView2.tempCalendar.getTime());
                } else if (view.equals(whDetailFragment.getBinding().tvYearMonth)) {
                    Calendar calendar4 = whDetailFragment.calendar;
                    // The shared fragment calendar is reset from selectedDate first, so values
                    // left by earlier clicks do not leak into the bounds.
                    calendar4.setTime(whDetailFragment.selectedDate);
                    // Field 1 is Calendar.YEAR. The lower bound is three years before
                    // selectedDate, and adding six to that gives three years after it. For a
                    // selected date in year Y, the picker spans the same month and day from Y-3
                    // through Y+3.
                    calendar4.set(1, calendar4.get(1) - 3);
                    Date time = calendar4.getTime();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
                    calendar4.set(1, calendar4.get(1) + 6);
                    Date time2 = calendar4.getTime();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time2, "calendar.time");
                    // The picker opens on the calendar view's current year-month rather than on
                    // selectedDate and is shown under the yearMonthRequest tag. Its final argument
                    // is true, while the other date pickers here pass false.
                    DatePickerDialogFactory.createDatePickerDialog(time, time2, whDetailFragment.getBinding().calendarView.getYearMonth(), whDetailFragment.getString(2132085092), true).show(whDetailFragment.getChildFragmentManager(), whDetailFragment.yearMonthRequest);
                } else if (view.equals(whDetailFragment.getBinding().imgArrowRight)) {
                    WhCalendarView whCalendarView3 = whDetailFragment.getBinding().calendarView;
                    whCalendarView3.tempCalendar.setTime(whCalendarView3.displayDate);
                    Calendar calendar5 = whCalendarView3.tempCalendar;
                    // Mirrors the left arrow going forward; month 11 plus one rolls into month 0
                    // of the next year.
                    calendar5.set(2, calendar5.get(2) + 1);
                    whCalendarView3.setYearMonth(whCalendarView3.tempCalendar.getTime());
                } else if (view.equals(whDetailFragment.getBinding().itemPregnancyDueDate)) {
                    // The due-date picker ranges from now to 280 days ahead and opens on the
                    // fragment's dueDate.
                    Date date4 = new Date();
                    Calendar calendar6 = whDetailFragment.calendar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar6, "calendar");
                    calendar6.setTime(date4);
                    // Field 5 is Calendar.DAY_OF_MONTH. Adding 280 overflows the month, and the
                    // lenient Calendar carries the excess into later months and years, so the
                    // bound is 280 calendar days after now.
                    calendar6.set(5, calendar6.get(5) + 280);
                    Date time3 = calendar6.getTime();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time3, "calendar.time");
                    Date date5 = whDetailFragment.dueDate;
                    // dueDate must be set before this click; a null value throws instead of
                    // opening the picker.
                    if (date5 != null) {
                        DatePickerDialogFactory.createDatePickerDialog(date4, time3, date5, whDetailFragment.getString(2132085093), false).show(whDetailFragment.getChildFragmentManager(), whDetailFragment.dueDateRequest);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dueDate");
                        throw null;
                    }
                } else if (view.equals(whDetailFragment.getBinding().itemLatest)) {
                    Date date6 = new Date();
                    // Unlike the other branches, this one uses a fresh Calendar and leaves the
                    // fragment's shared calendar untouched.
                    Calendar calendar7 = Calendar.getInstance();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar7, "getInstance()");
                    calendar7.setTime(date6);
                    // The range mirrors the due-date picker: from 280 days back up to now, opened
                    // on config.latest.
                    calendar7.set(5, calendar7.get(5) - 280);
                    Date time4 = calendar7.getTime();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time4, "calendar.time");
                    WomenHealthConfig womenHealthConfig2 = whDetailFragment.config;
                    // config must already be loaded, otherwise the click throws.
                    if (womenHealthConfig2 != null) {
                        DatePickerDialogFactory.createDatePickerDialog(time4, date6, womenHealthConfig2.latest, whDetailFragment.getString(2132085057), false).show(whDetailFragment.getChildFragmentManager(), whDetailFragment.latestRequest);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                View view2 = (View) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "view");
                kotlin.reflect.KProperty[] kPropertyArr3 = WhSettingsFragment.delegatedProperties;
                // Each branch below checks that config is loaded and throws if not, then opens a
                // picker seeded from the current config value. None of them writes config
                // directly.
                WhSettingsFragment whSettingsFragment = (WhSettingsFragment) target;
                if (view2.equals(whSettingsFragment.getBinding().itemDuration)) {
                    WomenHealthConfig womenHealthConfig = whSettingsFragment.config;
                    if (womenHealthConfig == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    // The second string resource is the same one used by the cycle and
                    // remind-advance pickers.
                    String string = whSettingsFragment.requireContext().getString(2132085054);
                    String string2 = whSettingsFragment.requireContext().getString(2132084945);
                    // The three leading integers are fixed per item: 3, 15, 1 here; 17, 60, 1 for
                    // both cycle items; 1, 3, 1 for remind advance; 0, 23, 60 for remind time.
                    // Only the fourth argument, the current value, comes from config.
                    SelectIntDialogFactory.newInstance(3, 15, 1, womenHealthConfig.duration, string, string2).show(whSettingsFragment.getChildFragmentManager(), whSettingsFragment.durationRequest);
                } else if (view2.equals(whSettingsFragment.getBinding().itemCycle)) {
                    WomenHealthConfig womenHealthConfig3 = whSettingsFragment.config;
                    if (womenHealthConfig3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    String string3 = whSettingsFragment.requireContext().getString(2132085050);
                    String string4 = whSettingsFragment.requireContext().getString(2132084945);
                    // Same picker, title and start value as itemPregnancyCycle below, but shown
                    // under cycleRequest, so the two dialogs carry different tags while both start
                    // from config.cycle.
                    SelectIntDialogFactory.newInstance(17, 60, 1, womenHealthConfig3.cycle, string3, string4).show(whSettingsFragment.getChildFragmentManager(), whSettingsFragment.cycleRequest);
                } else if (view2.equals(whSettingsFragment.getBinding().itemLatest)) {
                    Date date7 = new Date();
                    Calendar calendar8 = whSettingsFragment.calendar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar8, "calendar");
                    // Same 280-days-back range as the latest-date item on the detail screen, here
                    // built on the settings fragment's shared calendar.
                    calendar8.setTime(date7);
                    calendar8.set(5, calendar8.get(5) - 280);
                    Date time5 = calendar8.getTime();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time5, "calendar.time");
                    WomenHealthConfig womenHealthConfig4 = whSettingsFragment.config;
                    if (womenHealthConfig4 != null) {
                        DatePickerDialogFactory.createDatePickerDialog(time5, date7, womenHealthConfig4.latest, whSettingsFragment.getString(2132085057), false).show(whSettingsFragment.getChildFragmentManager(), whSettingsFragment.latestRequest);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                } else if (view2.equals(whSettingsFragment.getBinding().itemPregnancyDueDate)) {
                    Date date8 = new Date();
                    Calendar calendar9 = whSettingsFragment.calendar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar9, "calendar");
                    calendar9.setTime(date8);
                    // The due date may be chosen from today up to 280 days ahead, starting from
                    // the fragment's dueDate.
                    calendar9.set(5, calendar9.get(5) + 280);
                    Date time6 = calendar9.getTime();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time6, "calendar.time");
                    Date date9 = whSettingsFragment.dueDate;
                    if (date9 != null) {
                        DatePickerDialogFactory.createDatePickerDialog(date8, time6, date9, whSettingsFragment.getString(2132085093), false).show(whSettingsFragment.getChildFragmentManager(), whSettingsFragment.dueDateRequest);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dueDate");
                        throw null;
                    }
                } else if (view2.equals(whSettingsFragment.getBinding().itemPregnancyCycle)) {
                    WomenHealthConfig womenHealthConfig5 = whSettingsFragment.config;
                    if (womenHealthConfig5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    String string5 = whSettingsFragment.requireContext().getString(2132085050);
                    String string6 = whSettingsFragment.requireContext().getString(2132084945);
                    // Reuses config.cycle as the starting value; only the tag,
                    // pregnancyCycleRequest, differs from the plain cycle item.
                    SelectIntDialogFactory.newInstance(17, 60, 1, womenHealthConfig5.cycle, string5, string6).show(whSettingsFragment.getChildFragmentManager(), whSettingsFragment.pregnancyCycleRequest);
                } else if (view2.equals(whSettingsFragment.getBinding().itemPregnancyLatest)) {
                    Date date10 = new Date();
                    Calendar calendar10 = whSettingsFragment.calendar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar10, "calendar");
                    calendar10.setTime(date10);
                    calendar10.set(5, calendar10.get(5) - 280);
                    Date time7 = calendar10.getTime();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time7, "calendar.time");
                    WomenHealthConfig womenHealthConfig6 = whSettingsFragment.config;
                    if (womenHealthConfig6 != null) {
                        // Same range and start value as itemLatest; only the tag
                        // pregnancyLatestRequest differs.
                        DatePickerDialogFactory.createDatePickerDialog(time7, date10, womenHealthConfig6.latest, whSettingsFragment.getString(2132085057), false).show(whSettingsFragment.getChildFragmentManager(), whSettingsFragment.pregnancyLatestRequest);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                } else if (view2.equals(whSettingsFragment.getBinding().itemRemindAdvance)) {
                    WomenHealthConfig womenHealthConfig7 = whSettingsFragment.config;
                    if (womenHealthConfig7 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    String string7 = whSettingsFragment.requireContext().getString(2132085048);
                    String string8 = whSettingsFragment.requireContext().getString(2132084945);
                    SelectIntDialogFactory.newInstance(1, 3, 1, womenHealthConfig7.remindAdvance, string7, string8).show(whSettingsFragment.getChildFragmentManager(), whSettingsFragment.remindAdvanceRequest);
                } else if (view2.equals(whSettingsFragment.getBinding().itemRemindType)) {
                    // Labels and values are parallel arrays: the first label pairs with value 1
                    // and the second with value 0, so the order of the two strings must match the
                    // order in iArr.
                    String[] strArr = {whSettingsFragment.requireContext().getString(2132085088), whSettingsFragment.requireContext().getString(2132085089)};
                    int[] iArr = {1, 0};
                    WomenHealthConfig womenHealthConfig8 = whSettingsFragment.config;
                    if (womenHealthConfig8 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    // The current remindType goes to the dialog along with both arrays; the title
                    // comes from a resource.
                    ChoiceIntDialogFactory.createChoiceIntDialog(whSettingsFragment.requireContext().getString(2132085087), womenHealthConfig8.remindType, iArr, strArr).show(whSettingsFragment.getChildFragmentManager(), whSettingsFragment.remindTypeRequest);
                } else if (view2.equals(whSettingsFragment.getBinding().itemRemindTime)) {
                    WomenHealthConfig womenHealthConfig9 = whSettingsFragment.config;
                    if (womenHealthConfig9 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    // The last argument is null here, where the other integer pickers pass a
                    // second resource string.
                    SelectIntDialogFactory.newInstance(0, 23, 60, womenHealthConfig9.remindTime, whSettingsFragment.requireContext().getString(2132085091), null).show(whSettingsFragment.getChildFragmentManager(), whSettingsFragment.remindTimeRequest);
                } else if (view2.equals(whSettingsFragment.getBinding().btnCommit)) {
                    // Commit path: before saving, the mode of the stored config is compared with
                    // the mode being edited.
                    ReminderRepository reminderRepository = whSettingsFragment.repository;
                    if (reminderRepository == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("configRepository");
                        throw null;
                    }
                    // Reads the current value of the state flow behind configFlow. A null value
                    // means nothing is stored yet, and the edit is committed without asking.
                    WomenHealthConfig womenHealthConfig10 = (WomenHealthConfig) ((kotlinx.coroutines.flow.StateFlow) reminderRepository.configFlow.a).getValue();
                    if (womenHealthConfig10 != null) {
                        int currentConfig = whSettingsFragment.getCurrentConfig().mode;
                        int i = womenHealthConfig10.mode;
                        // When the mode differs, this handler does not call commitConfig; it shows
                        // a message dialog under modeChangeRequest instead. An unchanged mode
                        // commits at once.
                        if (i != currentConfig) {
                            Context requireContext = whSettingsFragment.requireContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            int i2;
                            // Maps a mode to a name resource: 2 and 3 each have their own string,
                            // and every other value, including 0 and 1, shares a third. The same
                            // mapping is repeated below for the edited mode.
                            if (i == 2) {
                                i2 = 2132085074;
                            } else {
                                i2 = i == 3 ? 2132085072 : 2132085068;
                            }
                            String string9 = requireContext.getString(i2);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string9, "context.getString(resId)");
                            Context requireContext2 = whSettingsFragment.requireContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                            int currentConfig2 = whSettingsFragment.getCurrentConfig().mode;
                            int i3;
                            if (currentConfig2 == 2) {
                                i3 = 2132085074;
                            } else {
                                i3 = currentConfig2 == 3 ? 2132085072 : 2132085068;
                            }
                            String string10 = requireContext2.getString(i3);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string10, "context.getString(resId)");
                            // The message is formatted with the stored mode's name first and the
                            // edited mode's name second. For stored mode 2 and edited mode 3, the
                            // arguments are the mode-2 name, then the mode-3 name.
                            String string11 = whSettingsFragment.getString(2132085071, string9, string10);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.wh_mo\u2026reviousMode, currentMode)");
                            MessageDialogFactory.createMessageDialog(whSettingsFragment.getString(2132084920), string11).show(whSettingsFragment.getChildFragmentManager(), whSettingsFragment.modeChangeRequest);
                        } else {
                            whSettingsFragment.commitConfig();
                        }
                    } else {
                        whSettingsFragment.commitConfig();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                View view3 = (View) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view3, "view");
                kotlin.reflect.KProperty[] kPropertyArr4 = HomePageFragment.delegatedProperties;
                // Most branches navigate to a fixed destination id with an empty Bundle and
                // default NavOptions.
                HomePageFragment homePageFragment = (HomePageFragment) target;
                if (view3.equals(homePageFragment.getBinding().layoutStep)) {
                    androidx.navigation.NavController m = androidx.navigation.fragment.FragmentKt.findNavController(homePageFragment);
                    Bundle bundle = new Bundle();
                    androidx.navigation.NavOptions navOptions = new androidx.navigation.NavOptions.Builder().build();
                    // navigate can throw, for instance IllegalArgumentException when the id is
                    // unknown to the navigation graph. The catch prints the trace and leaves the
                    // screen as it is.
                    try {
                        m.navigate(2131429486, bundle, navOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view3.equals(homePageFragment.getBinding().layoutSleep)) {
                    androidx.navigation.NavController m2 = androidx.navigation.fragment.FragmentKt.findNavController(homePageFragment);
                    Bundle bundle2 = new Bundle();
                    androidx.navigation.NavOptions navOptions2 = new androidx.navigation.NavOptions.Builder().build();
                    try {
                        m2.navigate(2131429535, bundle2, navOptions2);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else if (view3.equals(homePageFragment.getBinding().layoutHeartRate)) {
                    androidx.navigation.NavController m3 = androidx.navigation.fragment.FragmentKt.findNavController(homePageFragment);
                    Bundle bundle3 = new Bundle();
                    androidx.navigation.NavOptions navOptions3 = new androidx.navigation.NavOptions.Builder().build();
                    try {
                        m3.navigate(2131429500, bundle3, navOptions3);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                } else if (view3.equals(homePageFragment.getBinding().layoutOxygen)) {
                    androidx.navigation.NavController m4 = androidx.navigation.fragment.FragmentKt.findNavController(homePageFragment);
                    Bundle bundle4 = new Bundle();
                    androidx.navigation.NavOptions navOptions4 = new androidx.navigation.NavOptions.Builder().build();
                    try {
                        m4.navigate(2131429517, bundle4, navOptions4);
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                } else if (view3.equals(homePageFragment.getBinding().layoutBloodPressure)) {
                    androidx.navigation.NavController m5 = androidx.navigation.fragment.FragmentKt.findNavController(homePageFragment);
                    Bundle bundle5 = new Bundle();
                    androidx.navigation.NavOptions navOptions5 = new androidx.navigation.NavOptions.Builder().build();
                    try {
                        m5.navigate(2131429458, bundle5, navOptions5);
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                } else if (view3.equals(homePageFragment.getBinding().layoutTemperature)) {
                    androidx.navigation.NavController m6 = androidx.navigation.fragment.FragmentKt.findNavController(homePageFragment);
                    Bundle bundle6 = new Bundle();
                    androidx.navigation.NavOptions navOptions6 = new androidx.navigation.NavOptions.Builder().build();
                    try {
                        m6.navigate(2131429538, bundle6, navOptions6);
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }
                } else if (view3.equals(homePageFragment.getBinding().layoutPressure)) {
                    androidx.navigation.NavController m7 = androidx.navigation.fragment.FragmentKt.findNavController(homePageFragment);
                    Bundle bundle7 = new Bundle();
                    androidx.navigation.NavOptions navOptions7 = new androidx.navigation.NavOptions.Builder().build();
                    try {
                        m7.navigate(2131429521, bundle7, navOptions7);
                    } catch (Exception e7) {
                        e7.printStackTrace();
                    }
                } else if (view3.equals(homePageFragment.getBinding().layoutEcg)) {
                    androidx.navigation.NavController m8 = androidx.navigation.fragment.FragmentKt.findNavController(homePageFragment);
                    Bundle bundle8 = new Bundle();
                    androidx.navigation.NavOptions navOptions8 = new androidx.navigation.NavOptions.Builder().build();
                    try {
                        m8.navigate(2131429481, bundle8, navOptions8);
                    } catch (Exception e8) {
                        e8.printStackTrace();
                    }
                } else if (view3.equals(homePageFragment.getBinding().btnHealthTest)) {
                    // Starts the health test for the fragment's stored healthTestTarget, passing
                    // false as the second argument.
                    homePageFragment.startHealthTest(homePageFragment.healthTestTarget, false);
                } else if (view3.equals(homePageFragment.getBinding().layoutWh)) {
                    // The women-health tile depends on a stored config. Without one, valueOf stays
                    // null and the click does nothing.
                    ReminderRepository reminderRepository2 = homePageFragment.womenHealthRepository;
                    if (reminderRepository2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("womenHealthRepository");
                        throw null;
                    }
                    WomenHealthConfig womenHealthConfig11 = (WomenHealthConfig) ((kotlinx.coroutines.flow.StateFlow) reminderRepository2.configFlow.a).getValue();
                    Integer valueOf = womenHealthConfig11 != null ? Integer.valueOf(womenHealthConfig11.mode) : null;
                    if (valueOf != null) {
                        // The permission explanation is shown first; TaggedCallback receives the
                        // fragment and the stored mode, so the follow-up has the mode at hand.
                        PermissionHelper.INSTANCE.showExplain(homePageFragment, new TaggedCallback(1, homePageFragment, valueOf));
                    }
                } else if (view3.equals(homePageFragment.getBinding().layoutSport)) {
                    androidx.navigation.NavController m9 = androidx.navigation.fragment.FragmentKt.findNavController(homePageFragment);
                    Bundle bundle9 = new Bundle();
                    androidx.navigation.NavOptions navOptions9 = new androidx.navigation.NavOptions.Builder().build();
                    try {
                        m9.navigate(2131429504, bundle9, navOptions9);
                    } catch (Exception e9) {
                        e9.printStackTrace();
                    }
                } else if (view3.equals(homePageFragment.getBinding().ivDraviRelBtn)) {
                    androidx.navigation.NavController m10 = androidx.navigation.fragment.FragmentKt.findNavController(homePageFragment);
                    Bundle bundle10 = new Bundle();
                    androidx.navigation.NavOptions navOptions10 = new androidx.navigation.NavOptions.Builder().build();
                    try {
                        m10.navigate(2131429485, bundle10, navOptions10);
                    } catch (Exception e10) {
                        e10.printStackTrace();
                    }
                } else if (view3.equals(homePageFragment.getBinding().layoutMood)) {
                    androidx.navigation.NavController m11 = androidx.navigation.fragment.FragmentKt.findNavController(homePageFragment);
                    Bundle bundle11 = new Bundle();
                    androidx.navigation.NavOptions navOptions11 = new androidx.navigation.NavOptions.Builder().build();
                    try {
                        m11.navigate(2131429510, bundle11, navOptions11);
                    } catch (Exception e11) {
                        e11.printStackTrace();
                    }
                } else if (view3.equals(homePageFragment.getBinding().layoutHealthAnalysis)) {
                    // Health analysis and health suggestion open the same destination. They differ
                    // only in the url string placed in the Bundle, and both set title to 0.
                    androidx.navigation.NavController m12 = androidx.navigation.fragment.FragmentKt.findNavController(homePageFragment);
                    androidx.navigation.NavOptions navOptions12 = new androidx.navigation.NavOptions.Builder().build();
                    try {
                        // The Bundle is built inside the try, so a failure while filling it is
                        // swallowed the same way as a navigation failure.
                        Bundle bundle12 = new Bundle();
                        bundle12.putInt("title", 0);
                        bundle12.putString("url", "https://health.example/oss/static/aihealth/analyze.html");
                        m12.navigate(2131429547, bundle12, navOptions12);
                    } catch (Exception e12) {
                        e12.printStackTrace();
                    }
                } else if (view3.equals(homePageFragment.getBinding().layoutHealthSuggest)) {
                    androidx.navigation.NavController m13 = androidx.navigation.fragment.FragmentKt.findNavController(homePageFragment);
                    androidx.navigation.NavOptions navOptions13 = new androidx.navigation.NavOptions.Builder().build();
                    try {
                        Bundle bundle13 = new Bundle();
                        bundle13.putInt("title", 0);
                        bundle13.putString("url", "https://health.example/oss/static/aihealth/aiHealthadvice.html");
                        m13.navigate(2131429547, bundle13, navOptions13);
                    } catch (Exception e13) {
                        e13.printStackTrace();
                    }
                } else if (view3.equals(homePageFragment.getBinding().layoutAiTranslate)) {
                    // runBlocking blocks the calling thread, here the one delivering the click,
                    // until HomePageWebUrlOpener completes.
                    kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new HomePageWebUrlOpener(homePageFragment, null));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                View view4 = (View) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view4, "view");
                SportGoalActivity sportGoalActivity = (SportGoalActivity) target;
                // viewBind is checked again before each comparison, so a missing binding throws
                // whichever view was clicked.
                ActivitySportGoalBinding activitySportGoalBinding = sportGoalActivity.viewBind;
                if (activitySportGoalBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
                if (view4.equals(activitySportGoalBinding.itemNone)) {
                    SportGoal sportGoal = sportGoalActivity.goal;
                    if (sportGoal != null) {
                        // The goal is replaced with a copy from copy$default and the screen is
                        // redrawn through updateUi. goal must be initialized, or the click throws.
                        sportGoalActivity.goal = SportGoal.copy$default(sportGoal, 0, 0.0F, 0, 13);
                        sportGoalActivity.updateUi();
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goal");
                        throw null;
                    }
                } else {
                    ActivitySportGoalBinding activitySportGoalBinding2 = sportGoalActivity.viewBind;
                    if (activitySportGoalBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                    if (view4.equals(activitySportGoalBinding2.itemDistance)) {
                        SportGoal sportGoal2 = sportGoalActivity.goal;
                        if (sportGoal2 != null) {
                            boolean z = sportGoalActivity.isMetric;
                            // The dialog receives the current distance and the unit flag through
                            // its arguments Bundle, under the keys value and is_metric, and is
                            // shown with no tag.
                            GoalValueDialogFragment goalValueDialogFragment = new GoalValueDialogFragment();
                            Bundle bundle14 = new Bundle();
                            bundle14.putFloat("value", sportGoal2.goalDistance);
                            bundle14.putBoolean("is_metric", z);
                            goalValueDialogFragment.setArguments(bundle14);
                            goalValueDialogFragment.show(sportGoalActivity.getSupportFragmentManager(), (String) null);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goal");
                            throw null;
                        }
                    } else {
                        ActivitySportGoalBinding activitySportGoalBinding3 = sportGoalActivity.viewBind;
                        if (activitySportGoalBinding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                            throw null;
                        }
                        if (view4.equals(activitySportGoalBinding3.itemTime)) {
                            SportGoal sportGoal3 = sportGoalActivity.goal;
                            if (sportGoal3 != null) {
                                DurationPickerDialog durationPickerDialog = new DurationPickerDialog();
                                Bundle bundle15 = new Bundle();
                                // The duration goes in as an int under the same value key the
                                // distance dialog uses for its float.
                                bundle15.putInt("value", sportGoal3.goalTime);
                                durationPickerDialog.setArguments(bundle15);
                                durationPickerDialog.show(sportGoalActivity.getSupportFragmentManager(), (String) null);
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goal");
                                throw null;
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ImageView) p0, "it");
                LayoutSportingRootBinding layoutSportingRootBinding = (LayoutSportingRootBinding) target;
                // 0 and 8 are View.VISIBLE and View.GONE: sportRl is shown and sportMotionRl is
                // removed from layout. The clicked ImageView is only null-checked.
                layoutSportingRootBinding.sportRl.setVisibility(0);
                layoutSportingRootBinding.sportMotionRl.setVisibility(8);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                View view5 = (View) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view5, "view");
                BdMapRouteFragment bdMapRouteFragment = (BdMapRouteFragment) target;
                LibNaviFragmentBdMapRouteBinding libNaviFragmentBdMapRouteBinding = bdMapRouteFragment.viewBind;
                // checkNotNull throws if the fragment's binding is null at click time.
                kotlin.jvm.internal.Intrinsics.checkNotNull(libNaviFragmentBdMapRouteBinding);
                if (view5.equals(libNaviFragmentBdMapRouteBinding.imgBack)) {
                    bdMapRouteFragment.popBackOrFinish();
                } else {
                    LibNaviFragmentBdMapRouteBinding libNaviFragmentBdMapRouteBinding2 = bdMapRouteFragment.viewBind;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(libNaviFragmentBdMapRouteBinding2);
                    if (view5.equals(libNaviFragmentBdMapRouteBinding2.tvLocationStatus)) {
                        // Opens the system location settings screen through the
                        // LOCATION_SOURCE_SETTINGS action, started from the fragment's context.
                        bdMapRouteFragment.requireContext().startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    } else {
                        LibNaviFragmentBdMapRouteBinding libNaviFragmentBdMapRouteBinding3 = bdMapRouteFragment.viewBind;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(libNaviFragmentBdMapRouteBinding3);
                        if (view5.equals(libNaviFragmentBdMapRouteBinding3.btnNavi)) {
                            // Navigation needs both ends of the pair. If either start or dest is
                            // null, the click returns without doing anything.
                            NaviPoiInfo naviPoiInfo = ((PoiInputPair) bdMapRouteFragment.getViewModel().poiPair.getValue()).start;
                            if (naviPoiInfo != null) {
                                NaviPoiInfo naviPoiInfo2 = ((PoiInputPair) bdMapRouteFragment.getViewModel().poiPair.getValue()).dest;
                                if (naviPoiInfo2 != null) {
                                    NaviPoiInfo naviPoiInfo3 = NaviPoiInfo.EMPTY;
                                    LatLng latLng;
                                    // NaviPoiInfo.EMPTY makes the device's current location stand
                                    // in for the POI, with coordinates taken from myLocationFlow.
                                    // If no location has been received yet, the handler returns
                                    // early and no navigation starts. Case 7 writes EMPTY into its
                                    // search input.
                                    if (naviPoiInfo.equals(naviPoiInfo3)) {
                                        MyLocation myLocation = (MyLocation) ((kotlinx.coroutines.flow.StateFlow) bdMapRouteFragment.getViewModel().myLocationFlow.a).getValue();
                                        if (myLocation == null) {
                                            return kotlin.Unit.INSTANCE;
                                        }
                                        latLng = new LatLng(myLocation.location.getLatitude(), myLocation.location.getLongitude());
                                    } else {
                                        // Otherwise the POI's own coordinates are used. Example:
                                        // start EMPTY with a known location and dest a real POI
                                        // gives start = device coordinates and end = POI
                                        // coordinates.
                                        latLng = new LatLng(naviPoiInfo.latitude, naviPoiInfo.longitude);
                                    }
                                    LatLng latLng2;
                                    if (naviPoiInfo2.equals(naviPoiInfo3)) {
                                        MyLocation myLocation2 = (MyLocation) ((kotlinx.coroutines.flow.StateFlow) bdMapRouteFragment.getViewModel().myLocationFlow.a).getValue();
                                        if (myLocation2 == null) {
                                            return kotlin.Unit.INSTANCE;
                                        }
                                        latLng2 = new LatLng(myLocation2.location.getLatitude(), myLocation2.location.getLongitude());
                                    } else {
                                        latLng2 = new LatLng(naviPoiInfo2.latitude, naviPoiInfo2.longitude);
                                    }
                                    // StartNaviTask runs in the fragment's lifecycle scope, so it
                                    // is cancelled when that lifecycle is destroyed. Besides both
                                    // coordinates, it also receives the dest POI itself.
                                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(bdMapRouteFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartNaviTask(bdMapRouteFragment, latLng, latLng2, naviPoiInfo2, null));
                                }
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                // Back arrow only; the ImageView argument is used for nothing beyond the null
                // check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ImageView) p0, "it");
                ((PoiMapFragment) target).popBackOrFinish();
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                View view6 = (View) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view6, "view");
                PoiSearchFragment poiSearchFragment = (PoiSearchFragment) target;
                LibNaviFragmentBdPoiSearchBinding libNaviFragmentBdPoiSearchBinding = poiSearchFragment.viewBind;
                kotlin.jvm.internal.Intrinsics.checkNotNull(libNaviFragmentBdPoiSearchBinding);
                if (view6.equals(libNaviFragmentBdPoiSearchBinding.imgBack)) {
                    poiSearchFragment.popBackOrFinish();
                } else {
                    LibNaviFragmentBdPoiSearchBinding libNaviFragmentBdPoiSearchBinding2 = poiSearchFragment.viewBind;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(libNaviFragmentBdPoiSearchBinding2);
                    if (view6.equals(libNaviFragmentBdPoiSearchBinding2.layoutMyLocation)) {
                        LibNaviFragmentBdPoiSearchBinding libNaviFragmentBdPoiSearchBinding3 = poiSearchFragment.viewBind;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(libNaviFragmentBdPoiSearchBinding3);
                        // Choosing my location writes NaviPoiInfo.EMPTY into the input, the same
                        // value case 5 resolves to the device position when navigation starts.
                        libNaviFragmentBdPoiSearchBinding3.poiInput.setPoiInfo(NaviPoiInfo.EMPTY);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SignInState) p0, "$this$setState");
                // Reducer for setState: the previous SignInState is ignored and replaced with one
                // wrapping ContactsErrorState for the Throwable held in target, with null as its
                // second argument.
                return SignInState.of(new ContactsErrorState((Throwable) target, null));
            }
            case 9: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((OnBackPressedCallback) p0, "$this$addCallback");
                ContextProvider contextProvider = SportDetailActivity.contextProvider;
                SportDetailActivity sportDetailActivity = (SportDetailActivity) target;
                // The flag is read through the activity's first delegated property. True finishes
                // the activity at once; false hands the back press to
                // ActivityHelper.onBackFallback.
                kotlin.reflect.KProperty kProperty = SportDetailActivity.delegatedProperties[0];
                if (((Boolean) sportDetailActivity.confirmExitDelegate.getValue(sportDetailActivity, kProperty)).booleanValue()) {
                    sportDetailActivity.finish();
                } else {
                    ActivityHelper.onBackFallback(sportDetailActivity);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Throwable th = (Throwable) p0;
                // Only a non-null throwable is forwarded to the target; the removal below runs in
                // both cases.
                if (th != null) {
                    ((G0.D_2) target).f.k(new G0.h_2(th));
                }
                Object lock = G0.D_2.j;
                G0.D_2 store = (G0.D_2) target;
                // The key is the absolute path from the target's c(), and removal happens while
                // holding the static lock j, so it is serialized with any other code that
                // synchronizes on the same object.
                synchronized (lock) {
                    G0.D_2.i.remove(store.c().getAbsolutePath());
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                Throwable th2 = (Throwable) p0;
                G2.m_2 jobFuture = (G2.m_2) target;
                // Three outcomes. Null means normal completion and requires the wrapped future to
                // be done already, otherwise IllegalArgumentException is thrown. A
                // CancellationException cancels it with interruption allowed. Any other throwable
                // is passed to j.
                if (th2 == null) {
                    if (!jobFuture.a.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else if (th2 instanceof CancellationException) {
                    jobFuture.a.cancel(true);
                } else {
                    R2.k kVar = jobFuture.a;
                    // One level of cause is unwrapped when present, so a wrapper exception passes
                    // on its cause; a throwable without a cause is passed as it is.
                    if (th2.getCause() != null) {
                        th2 = th2.getCause();
                    }
                    kVar.j(th2);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((EditText) p0, "it");
                PoiInputItemView poiInputItemView = (PoiInputItemView) target;
                // With no listener set, the click is ignored.
                PoiInputListener listener = poiInputItemView.getListener();
                if (listener != null) {
                    int i4 = poiInputItemView.poiType;
                    // The listener must be a MultiDispatcher whose payload is the owning
                    // PoiInputSearchView; any other listener type fails the cast.
                    PoiInputSearchView poiInputSearchView = (PoiInputSearchView) ((MultiDispatcher) listener).payload;
                    // Clicks during the swap animation started in case 13 are dropped, and only a
                    // set mapListener receives onInputClick with this item's poiType.
                    if (!poiInputSearchView.animating.get()) {
                        MapEventListener mapEventListener = poiInputSearchView.mapListener;
                        if (mapEventListener != null) {
                            mapEventListener.onInputClick(i4);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ImageView) p0, "it");
                PoiInputSearchView poiInputSearchView2 = (PoiInputSearchView) target;
                AtomicBoolean atomicBoolean = poiInputSearchView2.animating;
                // The animating flag blocks re-entry: a second click while it is set does nothing,
                // and case 12 also ignores input clicks meanwhile. This block sets the flag but
                // never clears it.
                if (!atomicBoolean.get()) {
                    atomicBoolean.set(true);
                    LibNaviPoiInputSearchViewBinding libNaviPoiInputSearchViewBinding = poiInputSearchView2.binding;
                    PoiInputItemView poiInputItemView2 = libNaviPoiInputSearchViewBinding.poiStart;
                    // UiTask kind 13 is handed only to the start field's slide-out listener; the
                    // dest field's SlideInListener gets no task.
                    UiTask uiTask = new UiTask(13, poiInputSearchView2);
                    View editPoi = poiInputItemView2.binding.editPoi;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editPoi, "viewBind.editPoi");
                    SlideOutListener slideOutListener = new SlideOutListener(poiInputItemView2, uiTask);
                    // The start text field moves down by the start item's height while the dest
                    // field moves up by the dest item's height, both over 150 ms. With both items
                    // 120 px tall, each ends 120 px from where it began, so they visually trade
                    // places. Heights are read at click time, so a zero height gives no movement.
                    Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, poiInputItemView2.getHeight());
                    translateAnimation.setDuration(150L);
                    translateAnimation.setAnimationListener(slideOutListener);
                    editPoi.startAnimation(translateAnimation);
                    PoiInputItemView poiInputItemView3 = libNaviPoiInputSearchViewBinding.poiDest;
                    View editPoi2 = poiInputItemView3.binding.editPoi;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editPoi2, "viewBind.editPoi");
                    SlideInListener slideInListener = new SlideInListener(poiInputItemView3);
                    Animation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, 0.0f, -poiInputItemView3.getHeight());
                    translateAnimation2.setDuration(150L);
                    translateAnimation2.setAnimationListener(slideInListener);
                    editPoi2.startAnimation(translateAnimation2);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                View view7 = (View) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view7, "view");
                kotlin.reflect.KProperty[] kPropertyArr5 = DateNavFragment.delegatedProperties;
                DateNavFragment dateNavFragment = (DateNavFragment) target;
                if (view7.equals(dateNavFragment.getBinding().imgArrowLeft)) {
                    DateNavViewModel viewModel2 = dateNavFragment.getViewModel();
                    kotlinx.coroutines.Job loadJob = viewModel2.loadJob;
                    // A new load starts only when no earlier job is still active, so rapid taps on
                    // either arrow are dropped rather than queued. The new job is stored back in
                    // loadJob for the next check.
                    if (loadJob == null || !loadJob.isActive()) {
                        DateNavState dateNavState = (DateNavState) viewModel2.displayState.getValue();
                        // Nothing is loaded until displayState holds a value.
                        if (dateNavState != null) {
                            viewModel2.loadJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPreviousContinuation(viewModel2, dateNavState, null));
                        }
                    }
                } else if (view7.equals(dateNavFragment.getBinding().imgArrowRight)) {
                    DateNavViewModel viewModel3 = dateNavFragment.getViewModel();
                    kotlinx.coroutines.Job loadJob2 = viewModel3.loadJob;
                    if (loadJob2 == null || !loadJob2.isActive()) {
                        DateNavState dateNavState2 = (DateNavState) viewModel3.displayState.getValue();
                        if (dateNavState2 != null) {
                            viewModel3.loadJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadNextContinuation(viewModel3, dateNavState2, null));
                        }
                    }
                } else if (view7.equals(dateNavFragment.getBinding().tvDate)) {
                    // runBlocking blocks the calling thread until LoadRecordDatesTask returns the
                    // list of dated records.
                    List list2 = (List) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new LoadRecordDatesTask(dateNavFragment, null));
                    Collection collection = (Collection) list2;
                    // A null or empty list opens no dialog, so the date dialog only appears when
                    // at least one record date exists.
                    if (collection != null && !collection.isEmpty()) {
                        ArrayList arrayList = new ArrayList<>(rf.o_2.R((Iterable) list2, 10));
                        for (DatedRecord datedRecord : (Iterable<DatedRecord>) list2) {
                            arrayList.add(datedRecord.getDate());
                        }
                        // The record dates, in the order of the loaded list, become the dialog's
                        // mark_date array.
                        Date[] dateArr = (Date[]) arrayList.toArray(new Date[0]);
                        DateNavState dateNavState3 = (DateNavState) dateNavFragment.getViewModel().currentState.getValue();
                        Date date;
                        DatedRecord record;
                        // The selected date is the current state's record date, or null when there
                        // is no current state or record; putSerializable stores the null as given.
                        if (dateNavState3 != null && (record = dateNavState3.record) != null) {
                            date = record.getDate();
                        } else {
                            date = null;
                        }
                        Bundle bundle16 = new Bundle();
                        bundle16.putSerializable("select_date", date);
                        bundle16.putSerializable("mark_date", dateArr);
                        // The dialog is configured only through its select_date and mark_date
                        // arguments and is shown in the child fragment manager with no tag.
                        ChatEndEvent dateSelectDialog = new ChatEndEvent();
                        dateSelectDialog.setArguments(bundle16);
                        dateSelectDialog.show(dateNavFragment.getChildFragmentManager(), (String) null);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((EcgDetailReportViewState) p0, "$this$setState");
                // Reducer: ignores the previous view state and builds a new one holding a
                // TimePickerListener made from the view model's params.report.
                return new EcgDetailReportViewState(new TimePickerListener(((EcgDetailReportViewModel) target).params.report));
            }
            case 16: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Button) p0, "it");
                EcgHealthReportActivity ecgHealthReportActivity = (EcgHealthReportActivity) target;
                // The share work is wrapped in ShareReportFile and handed to b on the activity's
                // lifecycle scope; the clicked Button is not used.
                LifecycleOwnerKt.getLifecycleScope(ecgHealthReportActivity).b(new ShareReportFile(ecgHealthReportActivity, null));
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TextView) p0, "it");
                PagingLoadStateViewHolder pagingLoadStateViewHolder = (PagingLoadStateViewHolder) target;
                // retryListener runs only while isLoading is true; a tap at any other time is
                // ignored.
                if (pagingLoadStateViewHolder.isLoading) {
                    pagingLoadStateViewHolder.retryListener.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                String str = (String) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                // The string, with a label prefix, goes to c_2.z together with a fixed tag before
                // the same unprefixed string is forwarded to the CallbackDispatcher.
                com.bumptech.glide.c_2.z("generateSlimmingPlan == ".concat(str), "GaltaBexHelper");
                ((CallbackDispatcher) target).invoke(str);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                View view8 = (View) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view8, "view");
                kotlin.reflect.KProperty[] kPropertyArr6 = AlarmDetailFragment.delegatedProperties;
                AlarmDetailFragment alarmDetailFragment = (AlarmDetailFragment) target;
                if (view8.equals(alarmDetailFragment.getBinding().btnSave)) {
                    // In add mode the hour wheel's value is used as it is. Otherwise it is read as
                    // a 12-hour value: with wheelAmPm 0, 12 becomes 0 and 1 to 11 stay; with any
                    // other value, 1 to 11 gain 12 and 12 stays. So 12 with 0 gives 0, 3 with 1
                    // gives 15, and 12 with 1 stays 12.
                    int value = alarmDetailFragment.getBinding().wheelHour.getValue();
                    if (!alarmDetailFragment.isAddMode()) {
                        if (alarmDetailFragment.getBinding().wheelAmPm.getValue() == 0) {
                            if (value == 12) {
                                value = 0;
                            }
                        } else if (value < 12) {
                            value += 12;
                        }
                    }
                    AlarmItem alarmItem = alarmDetailFragment.alarm;
                    if (alarmItem == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alarm");
                        throw null;
                    }
                    // Hour and minute are written into the fragment's AlarmItem object itself, so
                    // anything holding the same instance sees the change.
                    alarmItem.hour = value;
                    alarmItem.minute = alarmDetailFragment.getBinding().wheelMinute.getValue();
                    AlarmItem alarmItem2 = alarmDetailFragment.alarm;
                    if (alarmItem2 != null) {
                        // changed is set and update() is called before the save is launched, so
                        // the item passed on already carries the new fields.
                        alarmItem2.changed = true;
                        alarmItem2.update();
                        // isEditing decides between modifying the entry at alarmState.index and
                        // adding a new alarm; both coroutines run in the view model's scope rather
                        // than the fragment's.
                        if (alarmDetailFragment.isEditing) {
                            AlarmViewModel viewModel4 = alarmDetailFragment.getViewModel();
                            // alarmState must hold a value when editing, since its index picks the
                            // slot to modify.
                            AlarmState alarmState = (AlarmState) alarmDetailFragment.alarmState.getValue();
                            AlarmItem alarmItem3 = alarmDetailFragment.alarm;
                            if (alarmItem3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alarm");
                                throw null;
                            }
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ModifyAlarmCoroutine(viewModel4, alarmState.index, alarmItem3, null));
                        } else {
                            AlarmViewModel viewModel5 = alarmDetailFragment.getViewModel();
                            AlarmItem alarmItem4 = alarmDetailFragment.alarm;
                            if (alarmItem4 != null) {
                                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddAlarmTask(viewModel5, alarmItem4, null));
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alarm");
                                throw null;
                            }
                        }
                        // o() on the nav controller is called right after launching, without
                        // waiting for the save coroutine to finish.
                        androidx.navigation.fragment.FragmentKt.findNavController(alarmDetailFragment).o();
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alarm");
                        throw null;
                    }
                } else if (view8.equals(alarmDetailFragment.getBinding().btnDelete)) {
                    // Delete, repeat and label each open a dialog in the child fragment manager
                    // with no tag; this handler changes nothing in the alarm for them.
                    new AlarmInfoDialogFragment().show(alarmDetailFragment.getChildFragmentManager(), (String) null);
                } else if (view8.equals(alarmDetailFragment.getBinding().itemRepeat)) {
                    new RepeatDaysDialogFragment().show(alarmDetailFragment.getChildFragmentManager(), (String) null);
                } else if (view8.equals(alarmDetailFragment.getBinding().itemLabel)) {
                    new AlarmLabelDialog().show(alarmDetailFragment.getChildFragmentManager(), (String) null);
                }
                return kotlin.Unit.INSTANCE;
            }
            // p0 must be a LifecycleOwner. An observer bound to the delegate is added to its
            // lifecycle, so each call adds one more observer.
            case 20: {
                ((LifecycleOwner) p0).getLifecycle().addObserver(new FragmentViewBindingDelegate$1$1$1((FragmentViewBindingDelegate) target));
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                // The number is narrowed with intValue, so a Long or Double loses its high or
                // fractional part before h is called; h's result is returned to the caller.
                int intValue2 = ((Number) p0).intValue();
                return ((Of.f_2) target).h(intValue2);
            }
            case 22: {
                // Back presses never leave this screen directly here; they only show the tip
                // dialog.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((OnBackPressedCallback) p0, "$this$addCallback");
                int i6 = AlbumCropActivity.INITIAL_CODE;
                ((AlbumCropActivity) target).showTipDialog();
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                View view9 = (View) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view9, "view");
                kotlin.reflect.KProperty[] kPropertyArr7 = AlbumFragment.delegatedProperties;
                AlbumFragment albumFragment = (AlbumFragment) target;
                // Add picture: the state is logged first. Then four checks run in order, and the
                // first one that fails shows its toast and stops: transfer in progress, freeSpace
                // below 512000, ten or more items, selection not allowed.
                if (view9.equals(albumFragment.getViewBind4().albumAddPicture)) {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    // A Timber tag applies only to the next log call, so it must come right before
                    // i.
                    logger.tag(albumFragment.screenName);
                    // The logged values are for diagnostics only; the checks below read their
                    // inputs again.
                    boolean l = albumFragment.getViewModel().isInTransfer();
                    LocationHolder locationHolder = albumFragment.pickerCallback;
                    Long freeSpace = locationHolder != null ? Long.valueOf(locationHolder.freeSpace) : null;
                    AlbumAdapter albumAdapter = albumFragment.adapter;
                    if (albumAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    int size = albumAdapter.items.size();
                    boolean z2 = albumFragment.allowSelect;
                    logger.i("isInTransfer=" + l + ", mParams=" + locationHolder + ", freeSpace=" + freeSpace + ", size=" + size + ",  isPowerAlright=" + z2);
                    if (albumFragment.getViewModel().isInTransfer()) {
                        Toast.makeText(albumFragment.getSafeContext(), 2132082877, Toast.LENGTH_SHORT).show();
                    } else {
                        LocationHolder locationHolder2 = albumFragment.pickerCallback;
                        // A missing pickerCallback counts as zero free space, so the low-space
                        // toast is shown.
                        if ((locationHolder2 != null ? locationHolder2.freeSpace : 0L) < 512000L) {
                            Toast.makeText(albumFragment.getSafeContext(), 2132082874, Toast.LENGTH_SHORT).show();
                        } else {
                            AlbumAdapter albumAdapter2 = albumFragment.adapter;
                            if (albumAdapter2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            // The ten-item cap is checked against the adapter's current item
                            // count, not against maxPictures.
                            if (albumAdapter2.items.size() >= 10) {
                                Toast.makeText(albumFragment.getSafeContext(), 2132082867, Toast.LENGTH_SHORT).show();
                            } else if (!albumFragment.allowSelect) {
                                Toast.makeText(albumFragment.getSafeContext(), 2132082881, Toast.LENGTH_SHORT).show();
                            } else {
                                AlbumAdapter albumAdapter3 = albumFragment.adapter;
                                if (albumAdapter3 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                int size2 = albumAdapter3.items.size();
                                // selectLimit is the smaller of the remaining slots and the number
                                // of whole 512000 blocks in freeSpace. Example: maxPictures 9, 3
                                // items and freeSpace 1600000 give min(6, 3) = 3, because 1600000
                                // / 512000 truncates to 3.
                                int i7 = albumFragment.maxPictures - size2;
                                LocationHolder locationHolder3 = albumFragment.pickerCallback;
                                albumFragment.selectLimit = Math.min(i7, (int) ((locationHolder3 != null ? locationHolder3.freeSpace : 0L) / 512000));
                                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                                AlbumCallback albumCallback = new AlbumCallback(albumFragment);
                                int sdkInt = Build.VERSION.SDK_INT;
                                // Below API 23 there are no runtime permissions, so the callback
                                // is told access is granted without asking.
                                if (sdkInt < 23) {
                                    albumCallback.onResult(true);
                                } else {
                                    Context context2 = albumFragment.requireContext();
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "fragment.requireContext()");
                                    ArrayList permissions;
                                    ArrayList explainInfos;
                                    // From API 33, image access is requested as READ_MEDIA_IMAGES
                                    // instead of READ_EXTERNAL_STORAGE, so the permission depends
                                    // on the running version. Both paths use the same explanation
                                    // text.
                                    if (sdkInt < 33) {
                                        permissions = kotlin.collections.CollectionsKt.mutableListOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                                        String string12 = context2.getString(2132082880);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.stri\u2026album_permission_storage)");
                                        explainInfos = kotlin.collections.CollectionsKt.mutableListOf(new ExplainInfo[]{new ExplainInfo("android.permission-group.STORAGE", string12, null, 12)});
                                    } else {
                                        permissions = kotlin.collections.CollectionsKt.mutableListOf(new String[]{"android.permission.READ_MEDIA_IMAGES"});
                                        String string13 = context2.getString(2132082880);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string13, "context.getString(R.stri\u2026album_permission_storage)");
                                        explainInfos = kotlin.collections.CollectionsKt.mutableListOf(new ExplainInfo[]{new ExplainInfo("android.permission-group.READ_MEDIA_AURAL", string13, null, 12)});
                                    }
                                    // selectLimit is set before the request, so it is already in
                                    // place whenever AlbumCallback runs.
                                    PermissionHelper.requestPermissions(permissionHelper, albumFragment, permissions, explainInfos, albumCallback);
                                }
                            }
                        }
                    }
                } else if (view9.equals(albumFragment.getViewBind4().albumCancel)) {
                    // Cancel opens AlbumNameDialogFragment with the stop string under the album
                    // key; this handler itself stops nothing.
                    String string14 = albumFragment.getString(2132082882);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string14, "getString(R.string.album_stop)");
                    AlbumNameDialogFragment albumNameDialogFragment = new AlbumNameDialogFragment();
                    Bundle bundle17 = new Bundle();
                    bundle17.putString("album", string14);
                    albumNameDialogFragment.setArguments(bundle17);
                    albumNameDialogFragment.show(albumFragment.getChildFragmentManager(), (String) null);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                String str2 = (String) p0;
                PopSpeakWindow popSpeakWindow = (PopSpeakWindow) target;
                // Only a non-null string is passed to c_2.z with the window's tag.
                if (str2 != null) {
                    com.bumptech.glide.c_2.z(str2, popSpeakWindow.tag);
                }
                ErnicePopupwindowBinding ernicePopupwindowBinding = popSpeakWindow.binding;
                if (ernicePopupwindowBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View progressBar = ernicePopupwindowBinding.progressBar;
                // Progress bar rule: an empty string shows it, while null and any non-empty string
                // hide it.
                progressBar.setVisibility(str2 != null && str2.length() == 0 ? 0 : 8);
                // A non-empty string also removes the window's hideRunnable from its handler, if
                // one is set, so a previously posted one does not run.
                if (str2 != null && str2.length() != 0) {
                    UiTask hideRunnable = popSpeakWindow.hideRunnable;
                    if (hideRunnable != null) {
                        popSpeakWindow.handler.removeCallbacks(hideRunnable);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                // Toolbar click starts device binding; the toolbar argument is only null-checked.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MaterialToolbar) p0, "it");
                ErrorFactory errorFactory = DeviceBindFragment.errorFactory;
                ((DeviceBindFragment) target).startBinding();
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                View view10 = (View) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view10, "view");
                kotlin.reflect.KProperty[] kPropertyArr9 = BookFragment.delegatedProperties;
                BookFragment bookFragment = (BookFragment) target;
                boolean equals = view10.equals(bookFragment.getBinding().conLlAdd);
                // Either the add panel or the add button starts the add flow.
                if (equals || view10.equals(bookFragment.getBinding().btnAdd)) {
                    timber.log.Timber.Forest logger2 = timber.log.Timber.Forest;
                    logger2.tag(bookFragment.tag);
                    kotlinx.coroutines.Job transferJob = bookFragment.getViewModel().transferJob;
                    boolean a2 = transferJob != null && transferJob.isActive();
                    JalleRenParams jalleRenParams = bookFragment.connectDialog;
                    Long valueOf2 = jalleRenParams != null ? Long.valueOf(jalleRenParams.freeSpace) : null;
                    ManageAdapter manageAdapter = bookFragment.adapter;
                    if (manageAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    int size3 = ((ArrayList) manageAdapter.items).size();
                    boolean z3 = bookFragment.initialized;
                    // The log line prints the transfer job's activity, connectDialog's freeSpace,
                    // the item count and initialized, using the same labels as the album screen.
                    logger2.i("isInTransfer=" + a2 + ", freeSpace=" + valueOf2 + ", size=" + size3 + ",  isPowerAlright=" + z3);
                    JalleRenParams jalleRenParams2 = bookFragment.connectDialog;
                    // Checks run in order: missing connectDialog or zero freeSpace, then two or
                    // more items, then not initialized. Each failure shows its toast and stops;
                    // the not-initialized toast uses the same message resource as the album
                    // screen's not-allowed case.
                    if ((jalleRenParams2 != null ? jalleRenParams2.freeSpace : 0L) == 0L) {
                        Toast.makeText(bookFragment.getSafeContext(), 2132083382, Toast.LENGTH_SHORT).show();
                    } else {
                        ManageAdapter manageAdapter2 = bookFragment.adapter;
                        if (manageAdapter2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        if (((ArrayList) manageAdapter2.items).size() >= 2) {
                            Toast.makeText(bookFragment.getSafeContext(), 2132083375, Toast.LENGTH_SHORT).show();
                        } else if (!bookFragment.initialized) {
                            Toast.makeText(bookFragment.getSafeContext(), 2132082881, Toast.LENGTH_SHORT).show();
                        } else {
                            // Only when every check passes does the permission dialog open, with
                            // BookFragmentListener handling its outcome.
                            PermissionHelper.INSTANCE.requestDialog(bookFragment, new BookFragmentListener(bookFragment));
                        }
                    }
                } else if (view10.equals(bookFragment.getBinding().conLlEdit) || view10.equals(bookFragment.getBinding().btnEdit)) {
                    ManageAdapter manageAdapter3 = bookFragment.adapter;
                    if (manageAdapter3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Edit mode needs at least one item; with an empty list the click does
                    // nothing.
                    if (((ArrayList) manageAdapter3.items).size() > 0) {
                        bookFragment.getBinding().conLlAdd.setVisibility(8);
                        bookFragment.getBinding().conLlEdit.setVisibility(8);
                        // Both add and edit panels are hidden and a toolbar menu item is made
                        // visible. A later toggle does not bring the panels back.
                        bookFragment.getBinding().toolbar.getMenu().findItem(2131428814).setVisible(true);
                        ManageAdapter manageAdapter4 = bookFragment.adapter;
                        if (manageAdapter4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // XOR with true flips deleteMode, so repeated edit clicks toggle it.
                        // notifyDataSetChanged then rebinds every row to reflect the new mode.
                        manageAdapter4.deleteMode ^= true;
                        manageAdapter4.notifyDataSetChanged();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                String str3 = (String) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "voiceUrl");
                // lastResult is read from the static field at call time and passed along with the
                // voice URL, whatever value it holds, null included.
                String str4 = ChatApiHelper.lastResult;
                ((SelectResultHandler) target).invoke(str3, str4);
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                String str5 = (String) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str5, "it");
                // The static partialText is overwritten before forwarding, so the handler and any
                // other reader of ChatApiHelper see the same text.
                ChatApiHelper.partialText = str5;
                ((ResultHandler) target).invoke(str5);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Reached for every kind not listed above, negative values included, so a wrong
                // kind lands here and fails the DialComponentEditFragment cast unless target
                // happens to be one.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Button) p0, "it");
                kotlin.reflect.KProperty[] kPropertyArr8 = DialComponentEditFragment.delegatedProperties;
                DialComponentEditFragment dialComponentEditFragment = (DialComponentEditFragment) target;
                // State and selection are read from their flows at click time, and both must hold
                // values.
                DialComponentState dialComponentState = (DialComponentState) dialComponentEditFragment.stateFlow.getValue();
                SelectionState selectionState = (SelectionState) dialComponentEditFragment.selectionFlow.getValue();
                List<DialComponent> components = dialComponentEditFragment.getBinding().componentView.getComponents();
                // getClass() throws NullPointerException when the state is null, so a missing
                // state fails here before anything is uploaded; a null selection fails on the next
                // line.
                dialComponentState.getClass();
                int styleId = selectionState.styleId;
                // The same styleId and component list go to both the uploader and
                // UpdateDialPacketLambda, so both work from one snapshot of the component view
                // taken at click time.
                DialComponentSession.execute(dialComponentState, new DialStyleUploader(components, dialComponentState, styleId, null), new UpdateDialPacketLambda(styleId, components));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
