/*
 * Acts as one component object standing in for a long list of injector and entry-point interfaces
 * at once. It keeps a reference to the application-wide AppComponentImpl and to an AckRegistry
 * handed in by whoever creates it. The constructor stores those two references, then prepares
 * memoized providers through dagger.internal.DoubleCheck, each wrapping a ContactsSwapEvent built
 * with its own index. Whatever comes out of lazyFirstCache or lazySecondCache is therefore created
 * on the first request and shared after that. Every field is final, and nothing here reassigns or
 * clears them once construction ends.
 */
package app.di;

import app.ui.handlers.CommonWebBridge;
import app.ui.handlers.CommonWebHost;
import app.ui.handlers.CommonWebMarker;
import app.ui.handlers.DeviceComponent;
import handlers.LocationHolder;
import app.ui.handlers.Marker2;

import com.pritezo.melritec.pro.ui.ad.AdCallback;

import launch.LaunchInjector;

import fetch.DeleteAlarmJob;
import fetch.FetchDetailInjector;
import fetch.FetchDialogInjector;
import fetch.FetchListInjector;
import fetch.FetchPageInjector;
import fetch.FetchScreenInjector;
import fetch.FetchSettingsInjector;
import fetch.LanguageCallbackTask;
import fetch.LoversBindComponent;
import app.data.fetch.MarkerInterfaceA;
import app.data.fetch.MarkerInterfaceB;
import fetch.SongPushError;
import app.data.fetch.VitalsMarker;

import app.ecg.report.ComponentMarker;
import app.ecg.report.DialogComponentEntryPoint;
import app.ecg.report.EcgDetailReportComponent;
import app.ecg.report.EcgReportMarker;

import app.mood.MoodDetailComponent;
import alarm.AlarmEditInjector;
import app.alarm.AlarmListComponent;
import app.album.AlbumComponent;
import app.devicebind.DeviceBindComponent;
import devicebind.DeviceBindDialogInjector;
import app.devicebind.DeviceSpecifyTag;
import app.book.BookComponent;
import contacts.ContactsEvent;
import dial.ChatEndEvent;
import app.ui.callback.DialCategoryComponent;
import dial.DialListInjector;
import app.ui.callback.DialPushComponentEntryPoint;
import app.ui.callback.DialPushEntryPoint;
import app.dial.custom.DialCustomComponent;
import dialcustom.DialCustomEditInjector;
import aigc.result.AigcEditComponent;
import aigc.result.AigcEvaluateDialogEntryPoint;
import aigc.AigcHomePageComponent;
import aigc.result.AigcResultComponent;
import misavel.MisaVelEditComponent;
import misavel.MisaVelResultComponent;
import app.aigc.edit.AigcResultMarker;
import app.aigc.edit.TencentAigcComponent;
import tencentaigc.TencentAigcEditInjector;
import screen.ScreenInjector;
import page.PageInjector;
import gps.hotstart.GpsHotStartComponent;
import gps.MenuManagementInjector;
import devicesettings.ActionMarker;
import devicesettings.AsrSession;
import app.devicesettings.coroutines.BusinessCardComponent;
import app.devicesettings.coroutines.CollectionCodeComponent;
import devicesettings.CustomComponentInjector;
import devicesettings.DeviceDetailInjector;
import devicesettings.DeviceDialogInjector;
import devicesettings.DeviceFragmentCallback;
import devicesettings.DeviceInfoInjector;
import devicesettings.DeviceInjector;
import devicesettings.DeviceListInjector;
import devicesettings.DevicePageInjector;
import devicesettings.DeviceSettingsInjector;
import app.devicesettings.coroutines.HardwareUpgradeComponent;
import devicesettings.LoversComponent;
import app.devicesettings.coroutines.ReadyMarker;
import app.devicesettings.coroutines.ResultMarker;
import reminder.ConnectCoroutine;
import app.reminder.CustomReminderComponent;
import app.reminder.MedicationReminderComponent;
import reminder.ReminderDialogInjector;
import reminder.ReminderEditInjector;
import app.reminder.ReminderListComponent;
import jalleren.AudioSelectComponent;
import jalleren.SongDialogInjector;
import jalleren.SongListInjector;
import jalleren.SongPageInjector;
import jalleren.JalleRenComponent;
import oc.SportPushComponent;
import sportpush.SportPushDialogInjector;
import com.pritezo.melritec.pro.ui.dialog.DialogMarker;
import com.pritezo.melritec.pro.ui.dialog.HiltEntryPoint;
import app.chat.DraviRelComponent;
import app.friend.FriendActionsMarker;
import app.friend.FriendAddComponent;
import app.friend.FriendEcgComponent;
import app.friend.FriendInfoComponent;
import app.friend.FriendListComponent;
import app.friend.FriendSearchComponent;
import friend.LifecycleScope;
import app.friend.SyncMarker;
import panel.PanelInjector;
import sheet.SheetDialogInjector;
import sheet.SheetInjector;
import com.pritezo.melritec.pro.ui.settings.AccountBindEntryPoint;
import com.pritezo.melritec.pro.ui.settings.AccountManageEntryPoint;
import com.pritezo.melritec.pro.ui.settings.SettingsCallback;
import com.pritezo.melritec.pro.ui.settings.SettingsComponent;
import com.pritezo.melritec.pro.ui.settings.SettingsDetailInjector;
import com.pritezo.melritec.pro.ui.settings.SettingsDialogInjector;
import com.pritezo.melritec.pro.ui.settings.SettingsListInjector;
import com.pritezo.melritec.pro.ui.settings.SettingsMarker;
import com.pritezo.melritec.pro.ui.settings.SettingsPageInjector;
import com.pritezo.melritec.pro.ui.settings.ThemeDialogEntryPoint;
import com.pritezo.melritec.pro.ui.settings.UnitEntryPoint;
import assist.AssistActionListener;
import assist.AssistComponent;
import assist.WeatherActionListener;
import feedback.FeedbackDetailInjector;
import feedback.FeedbackEditInjector;
import app.feedback.FeedbackListComponent;
import app.ui.bridge.NavArgsMarker;
import app.ui.bridge.WhHomePageComponent;
import app.ui.bridge.WhSettingsComponent;
import sport.SongPushManager;
import app.sport.SportHistoryMarkerB;
import app.sport.detail.ChartComponent;
import sportdetail.SportDetailInjector;
import strava.StravaAuthComponent;
import strava.StravaConnectComponent;
import strava.StravaInjector;

/**
 * Implements every interface named here because Hilt's entry-point lookup casts the component
 * object to whichever interface a caller asks for. Each listed type therefore works as an entry
 * point on this object. Removing one from the list makes that lookup fail with a
 * ClassCastException when the app runs, not when it is built. The interfaces add no fields to the
 * class.
 */
public final class AppComponent implements LocationHolder, DeviceComponent, CommonWebMarker, CommonWebHost,
        CommonWebBridge, Marker2, AdCallback, LaunchInjector, FetchScreenInjector, MarkerInterfaceB,
        DeleteAlarmJob, FetchDialogInjector, VitalsMarker, FetchPageInjector, FetchDetailInjector, FetchListInjector,
        LanguageCallbackTask, MarkerInterfaceA, SongPushError, LoversBindComponent, FetchSettingsInjector, ComponentMarker,
        EcgDetailReportComponent, EcgReportMarker, DialogComponentEntryPoint, MoodDetailComponent, AlarmEditInjector,
        AlarmListComponent, AlbumComponent, DeviceBindComponent, DeviceBindDialogInjector, DeviceSpecifyTag,
        BookComponent, ContactsEvent, DialCategoryComponent, DialListInjector, DialPushEntryPoint,
        ChatEndEvent, DialPushComponentEntryPoint, DialCustomEditInjector, DialCustomComponent, AigcEditComponent,
        AigcEvaluateDialogEntryPoint, AigcHomePageComponent, AigcResultComponent, MisaVelEditComponent, MisaVelResultComponent,
        TencentAigcComponent, TencentAigcEditInjector, tencentaigc.AigcHomePageComponent,
        AigcResultMarker, ScreenInjector, PageInjector, GpsHotStartComponent,
        MenuManagementInjector, DeviceInjector, BusinessCardComponent,
        CollectionCodeComponent, DeviceSettingsInjector, HardwareUpgradeComponent,
        DeviceFragmentCallback, DeviceInfoInjector, DeviceDialogInjector, DevicePageInjector, ReadyMarker,
        DeviceListInjector, CustomComponentInjector, LoversComponent, DeviceDetailInjector,
        AsrSession, ActionMarker, ResultMarker, CustomReminderComponent,
        ConnectCoroutine, MedicationReminderComponent, ReminderEditInjector,
        ReminderListComponent, ReminderDialogInjector, AudioSelectComponent,
        SongListInjector, SongDialogInjector, SongPageInjector, JalleRenComponent,
        SportPushDialogInjector, SportPushComponent, DialogMarker, HiltEntryPoint,
        DraviRelComponent, FriendAddComponent, friend.ActionMarker, FriendEcgComponent,
        LifecycleScope, FriendInfoComponent, FriendListComponent, SyncMarker, FriendActionsMarker,
        FriendSearchComponent, PanelInjector, SheetInjector, SheetDialogInjector, SettingsCallback,
        SettingsPageInjector, SettingsMarker, UnitEntryPoint, SettingsDialogInjector, SettingsListInjector,
        SettingsDetailInjector, SettingsComponent, ThemeDialogEntryPoint, AccountBindEntryPoint, AccountManageEntryPoint,
        AssistComponent, AssistActionListener, WeatherActionListener, FeedbackDetailInjector, FeedbackEditInjector,
        FeedbackListComponent, NavArgsMarker, WhHomePageComponent, WhSettingsComponent, SportHistoryMarkerB,
        SongPushManager, SportDetailInjector, ChartComponent, StravaAuthComponent, StravaConnectComponent,
        StravaInjector, De.b_2, dagger.hilt.internal.GeneratedComponent {

    // Reference to the parent AppComponentImpl, kept exactly as passed in and never replaced, so
    // every holder of this AppComponent reaches the same application component through it.
    public final AppComponentImpl application;
    // Holds the AckRegistry given to the constructor as is; no null check is made, so a null
    // argument only shows up later, when something dereferences this field.
    public final AckRegistry settingsStore;

    // Memoized provider over ContactsSwapEvent index 1. DoubleCheck builds the value on the first
    // get() call, locking so that concurrent first calls still produce one instance, and returns
    // that same instance on every later call. The raw Provider type means callers must cast the
    // result themselves.
    public final javax.inject.Provider lazyFirstCache;

    // Same memoization as lazyFirstCache but over ContactsSwapEvent index 2; each of the two
    // fields keeps its own cached value, built independently of the other.
    public final javax.inject.Provider lazySecondCache;

    // Construction calls get() on none of the providers, so no ContactsSwapEvent value is produced
    // while the component is being built; the first get() on a cached field does that work.
    public AppComponent(AppComponentImpl application, DeviceState deviceState, AckRegistry settingsStore) {
        this.application = application;
        this.settingsStore = settingsStore;

        // the scoped provider for index 0 is built but not stored
        dagger.internal.DoubleCheck.provider(new ContactsSwapEvent(0));
        // Index 1 selects what this provider produces; the wrapping happens once here, which is
        // why repeated get() calls on the field return one shared value for as long as this
        // component lives.
        this.lazyFirstCache = dagger.internal.DoubleCheck.provider(new ContactsSwapEvent(1));
        this.lazySecondCache = dagger.internal.DoubleCheck.provider(new ContactsSwapEvent(2));
    }
}
