/*
 * Creates Hilt view models. For each request it builds a new view-model component from the app and
 * activity-retained components plus the request's SavedStateHandle, registers a provider for every
 * supported view model under its fully qualified class name, and looks the requested class up by
 * exact name. A missing name ends in IllegalStateException. A found one is obtained from its
 * provider and, when the view model's closeable set exists, gets a closeable registered that runs
 * this request's CloseableSet.closeAll.
 */
package app.viewmodel.hilt;

import D7.t_2;

import Lf.e_2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di.ActivityRetainedComponentImpl;
import app.di.AppComponentImpl;
import app.di.ThemeUtils;
import app.di.ViewModelComponentImpl;

import java.io.Closeable;
import java.util.LinkedHashSet;

public final class HiltViewModelFactory extends androidx.lifecycle.a_2 {
    /**
     * d reads only its appComponentImpl and activityRetainedComponentImpl fields, which it casts
     * to the concrete component classes.
     */
    public final ThemeUtils components;

    public HiltViewModelFactory(ThemeUtils components) {
        this.components = components;
    }

    /**
     * Each call builds a new ViewModelComponentImpl and a new 61-entry provider table. The
     * table-building work repeats on every request, and two requests for the same class get
     * providers from separate components.
     */
    @Override
    public final ViewModel d(String className, Class modelClass, SavedStateHandle handle) {
        // Created per request; the Closeable registered below closes this set and no other, so
        // each view model is tied to its own set.
        CloseableSet closeables = new CloseableSet();
        ThemeUtils components = this.components;
        // The entry point result is cast back to ViewModelComponentImpl so its provider fields can
        // be read directly. Any other implementation fails here with ClassCastException.
        ViewModelComponentImpl result = (ViewModelComponentImpl) (ViewModelFactoryEntryPoint) e_2.t(
                new ViewModelComponentImpl((AppComponentImpl) components.appComponentImpl,
                        (ActivityRetainedComponentImpl) components.activityRetainedComponentImpl, handle),
                ViewModelFactoryEntryPoint.class);
        // getClass throws NullPointerException on a null reference, so a null component fails here
        // instead of at the first provider field read.
        result.getClass();
        // 61 equals the number of entries registered below, so keep the two in step when view
        // models are added or removed.
        t_2.d(61, "expectedSize");
        // View model class names mapped to their providers
        A6.a_2 map = new A6.a_2(61);
        // Keys must equal Class.getName() character for character. A renamed or moved view model
        // class needs its key updated here, or the lookup below throws.
        map.m("com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelResultViewModel", result.misaVelResultViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelViewModel", result.misaVelViewModelProvider);
        // This key and a few others end in ViewMode rather than ViewModel. Lookup is exact, so
        // they match only classes whose names end that way.
        map.m("com.pritezo.melritec.pro.ui.settings.AccountManageViewMode", result.accountManageViewModeProvider);
        map.m("com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditViewModel", result.aigcEditViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageViewModel", result.aigcHomePageViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultViewModel", result.aigcResultViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel", result.alarmViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.album.AlbumViewModel", result.albumViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.policy.AskPolicyViewMode", result.askPolicyViewModeProvider);
        map.m("com.pritezo.melritec.pro.ui.settings.assist.AssistViewModel", result.assistViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.data.BloodPressureDetailViewModel", result.bloodPressureDetailViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.book.BookViewModel", result.bookViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.settings.BusinessCardViewModel", result.businessCardViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.settings.CollectionCodeViewModel", result.collectionCodeViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel", result.contactsViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.CustomViewModel", result.customViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyViewModel", result.deviceSpecifyViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.DeviceViewModel", result.deviceViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.dial.DfuViewModel", result.dfuViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomDfuViewModel", result.dialCustomDfuViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel", result.dialPushViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.DrinkWaterViewModel", result.drinkWaterViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportViewModel", result.ecgDetailReportViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportViewModel", result.ecgHealthReportViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.data.ecg.EcgViewModel", result.ecgViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.settings.EditIdentityIdViewModel", result.editIdentityIdViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.dravirel.DraviRelViewModel", result.draviRelViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.settings.feedback.FeedbackViewModel", result.feedbackViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.friend.FriendAddViewModel", result.friendAddViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.friend.FriendDataViewModel", result.friendDataViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.friend.FriendEcgViewModel", result.friendEcgViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.friend.FriendInfoViewModel", result.friendInfoViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.friend.FriendMsgVieModel", result.friendMsgViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.friend.FriendRenameViewModel", result.friendRenameViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.friend.FriendSearchViewModel", result.friendSearchViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.friend.FriendViewModel", result.friendViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.game.push.GamePushViewModel", result.gamePushViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.settings.HardwareUpgradeViewModel", result.hardwareUpgradeViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.data.HeartRateDetailViewModel", result.heartRateDetailViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.LaunchNavigationViewMode", result.launchNavigationViewModeProvider);
        map.m("com.pritezo.melritec.pro.ui.settings.LoverViewModel", result.loverViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.MedicationViewModel", result.medicationViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.MineViewModel", result.mineViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.data.OxygenDetailViewModel", result.oxygenDetailViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.data.PressureDetailViewModel", result.pressureDetailViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.settings.QrCodeSettingsViewModel", result.qrCodeSettingsViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.ReminderListViewModel", result.reminderListViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.base.viewmodel.RouterViewModel", result.routerViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.SedentaryViewModel", result.sedentaryViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryViewModel", result.melnoRelCategoryViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.settings.SettingsViewModel", result.settingsViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel", result.jalleRenViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.song.push.SongSelectViewModel", result.songSelectViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.sport.detail.SportDetailViewModel", result.sportDetailViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.sport.SportHistoryViewModel", result.sportHistoryViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.sport.SportingViewModeNew", result.sportingViewModeNewProvider);
        map.m("com.pritezo.melritec.pro.ui.base.viewmodel.StravaRouterViewModel", result.stravaRouterViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.data.TemperatureDetailViewModel", result.temperatureDetailViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcChatApiEditViewModel", result.tencentAigcChatApiEditViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcEditViewModel", result.tencentAigcEditViewModelProvider);
        map.m("com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultViewModel", result.tencentAigcResultViewModelProvider);
        // A name absent from the table yields null, for example any view model class not among the
        // 61 keys above.
        javax.inject.Provider provider = (javax.inject.Provider) map.b().get(modelClass.getName());
        // The message names the requested class, so an unregistered view model is identified
        // directly in the stack trace.
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class \'" + modelClass.getName() + "\' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        else {
            // Dependencies of the returned instance are resolved through the per-request
            // component, which carries the SavedStateHandle of this call.
            ViewModel viewModel = (ViewModel) provider.get();
            // Method reference bound to this call's CloseableSet. Closing it runs closeAll, which
            // throws unless called on the main thread.
            Closeable closeable = closeables::closeAll;
            LinkedHashSet viewModelCloseables = viewModel.b;
            // With no closeable set on the view model, it is returned without the closeable being
            // registered.
            if (viewModelCloseables == null) {
                return viewModel;
            }

            // The add happens under the set's own monitor, so it is serialized with any other code
            // that locks the same set.
            synchronized (viewModelCloseables) {
                viewModel.b.add(closeable);
                return viewModel;
            }
        }
    }
}
