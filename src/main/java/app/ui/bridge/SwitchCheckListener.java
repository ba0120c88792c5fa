/*
 * Each branch casts target to the type its kind expects, so a mismatched kind and target fail with
 * ClassCastException on the first change. Most branches act only while the button is pressed, so
 * states set from code are ignored there; kinds 4, 6 and 7 react to every change. Depending on the
 * branch, it starts coroutines, toggles views, requests permissions, or starts and stops device
 * logging. Each branch returns without a result.
 */
package app.ui.bridge;

import app.navi.BaseNaviActivity;
import app.navi.NaviHost;
import app.navi.NaviSettingsDialogFragment;

import app.navigation.NavigateDelegate;

import app.devicebind.CoroutineConstants;

import app.sync.MmkvStore;

import app.device2.DeviceManagerImpl;
import app.device2.DeviceManager;
import app.device2.RefreshDataRequest;

import android.content.Context;
import android.os.Build;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.google.android.material.chip.Chip;
import com.tencent.mmkv.MMKV;
import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment;
import com.pritezo.melritec.pro.ui.device.settings.MoodSettingsFragment;
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment;
import com.pritezo.melritec.pro.ui.settings.wh.WhHomePageFragment;
import com.pritezo.melritec.pro.ui.settings.wh.WhSettingsFragment;

import app.jsbridge.SleepTimeDefaults;
import app.jsbridge.TimeUtils;
import app.dispatch5.ConfigFeature;
import app.device2.DeviceConfigRequestJob;
import app.disclosure.ExplainInfo;
import app.disclosure.PermissionHelper;
import gps.hotstart.GpsHotStartToggleListener;
import mood.MeasurementStatus;
import app.util.ByteUtil;
import common.DbUtil;
import coroutines.ChannelSender;
import kotlinx.coroutines.BuildersKt;
import devicelog.LogRecorder;
import io.reactivex.rxjava3.disposables.Disposable;
import rxhelpers.DisposableUtils;
import kotlinx.coroutines.Job;
import taskhelpers.JobCanceller;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

// Shared checked-change listener; kind selects the screen it serves and target holds that screen's object.
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SwitchCheckListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Read only by kind 1, where it becomes the enabled state of the remind-time item.
        boolean enabled = true;
        Object obj = this.target;
        switch (kind) {
            case 0:
                KProperty[] valueArr = WhHomePageFragment.delegatedProperties;
                final WhHomePageFragment homeFragment = (WhHomePageFragment) obj;
                Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
                // isPressed separates a user touch from setChecked calls made by code; only a
                // touch starts a sync.
                if (compoundButton.isPressed()) {
                    try {
                        // GlobalScope ties the sync task to no screen lifecycle, so the task
                        // outlives the fragment. The catch covers only starting the task, not
                        // failures inside it.
                        BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WhHomePageSyncTask(homeFragment, checked, null));
                    } catch (Exception exception) {
                        DbUtil.showFailure(homeFragment.getErrorPrompt(), exception);
                    }
                    return;
                }
                return;
            case 1:
                KProperty[] valueArr2 = WhSettingsFragment.delegatedProperties;
                WhSettingsFragment settingsFragment = (WhSettingsFragment) obj;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
                if (compoundButton.isPressed()) {
                    PreferenceItem preferenceItem = settingsFragment.getBinding().itemRemindTime;
                    // The remind-time item is enabled only when the switch is on and the fragment
                    // supports reminders. Any other combination disables it.
                    if (checked && settingsFragment.remindSupported) {
                        preferenceItem.setEnabled(enabled);
                        return;
                    }
                    enabled = false;
                    preferenceItem.setEnabled(enabled);
                    return;
                }
                return;
            case 2:
                NaviSettingsDialogFragment naviDialog = (NaviSettingsDialogFragment) obj;
                if (compoundButton.isPressed()) {
                    FragmentActivity activity = naviDialog.getActivity();
                    // An activity that is not a NaviHost ends the handling here. So does a
                    // detached dialog, whose null activity fails the instanceof test.
                    NaviHost naviHost = activity instanceof NaviHost ? (NaviHost) activity : null;
                    BaseNaviActivity baseNaviActivity = (BaseNaviActivity) naviHost;
                    if (baseNaviActivity == null) {
                        return;
                    }
                    NavigateDelegate navigateDelegate = baseNaviActivity.navigateDelegate;
                    if (navigateDelegate != null) {
                        navigateDelegate.onSwitchChanged(checked);
                        return;
                    } else {
                        // Reaching this means the activity's navigateDelegate was never assigned,
                        // so Kotlin's uninitialized-property error is thrown.
                        Intrinsics.throwUninitializedPropertyAccessException("navigateDelegate");
                        throw null;
                    }
                }
                return;
            case 3:
                KProperty[] valueArr3 = CoroutineConstants.delegatedProperties;
                CoroutineConstants connectDialog = (CoroutineConstants) obj;
                Intrinsics.checkNotNullParameter(connectDialog, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
                if (compoundButton.isPressed()) {
                    try {
                        DeviceManagerImpl manager = (DeviceManagerImpl) connectDialog.getDeviceManager();
                        // The new state is written into the manager's connect options before the
                        // refresh is launched with the same value.
                        manager.connector.connectConfig.settings.options.enabled = checked;
                        RefreshDataRequest refreshDataRequest = new RefreshDataRequest(manager, checked, null);
                        kotlinx.coroutines.BuildersKt.launch(manager.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, refreshDataRequest);
                        return;
                    } catch (Exception exception) {
                        // Errors while casting, updating or launching are logged under this tag,
                        // and the switch keeps its new state.
                        ByteUtil.logError(exception, "DeviceConnectDialog");
                        return;
                    }
                }
                return;
            case 4:
                Chip chip = (Chip) obj;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.i;
                if (onCheckedChangeListener != null) {
                    // Passes the same button and state on unchanged. Nothing happens when the chip
                    // holds no listener there.
                    onCheckedChangeListener.onCheckedChanged(compoundButton, checked);
                }
                return;
            case 5:
                KProperty[] valueArr4 = GpsHotStartFragment.delegatedProperties;
                GpsHotStartFragment gpsFragment = (GpsHotStartFragment) obj;
                Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
                if (compoundButton.isPressed()) {
                    PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                    GpsHotStartToggleListener gpsHotStartToggleListener = new GpsHotStartToggleListener(gpsFragment, compoundButton, checked);
                    // Before API 23, permissions are granted at install time, so the listener is
                    // told of a grant directly.
                    if (Build.VERSION.SDK_INT < 23) {
                        gpsHotStartToggleListener.onPermissionResult(true);
                        return;
                    }
                    Context requireContext = gpsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
                    // Asks for fine and coarse location, with an explanation entry for the
                    // location group that uses a string resource. The listener decides what to do
                    // with the result.
                    PermissionHelper.requestPermissions(permissionHelper, gpsFragment, CollectionsKt.arrayListOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"), CollectionsKt.arrayListOf(new ExplainInfo("android.permission-group.LOCATION", requireContext.getString(2132083850), null, 12)), gpsHotStartToggleListener);
                    return;
                }
                return;
            case 6:
                KProperty[] valueArr5 = MoodSettingsFragment.delegatedProperties;
                MoodSettingsFragment moodFragment = (MoodSettingsFragment) obj;
                Intrinsics.checkNotNullParameter(moodFragment, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
                // Runs for every change, not only presses. The UI is updated before the new
                // settings are built.
                moodFragment.updateUi(true, checked);
                boolean isChecked = moodFragment.getBinding().tipSwitch.isChecked();
                // The first value is minutes built from SleepTimeDefaults: hour 22 and minute 30
                // give 22*60+30 = 1350. The tip switch's current state is sent along with the new
                // checked value.
                MeasurementStatus measurementStatus = new MeasurementStatus(SleepTimeDefaults.hour * 60 + SleepTimeDefaults.minute, 1260, checked, isChecked);
                DeviceManager deviceManager = moodFragment.deviceManager;
                if (deviceManager == null) {
                    // Without a device manager the change throws after the UI was already updated,
                    // and nothing is sent or saved.
                    Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
                    throw null;
                }
                ConfigFeature configFeature = ((DeviceManagerImpl) deviceManager).configFeature;
                // The request job starts on the config feature's own scope. The same status is
                // then saved locally under the key exactly as written.
                com.bumptech.glide.d_2.o((CoroutineScope) configFeature.coroutineScope, new DeviceConfigRequestJob(configFeature, measurementStatus, null));
                MMKV mmkv = MmkvStore.mmkv;
                MmkvStore.save(measurementStatus, "MMKV_MOOD_SETTINS");
                return;
            case 7:
                KProperty[] valueArr6 = AssistFragment.properties;
                LinearLayout linearLayout = (LinearLayout) obj;
                Intrinsics.checkNotNullParameter(linearLayout, "$recvContainer");
                Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
                // 0 and 8 are View.VISIBLE and View.GONE, so an unchecked switch also frees the
                // container's layout space.
                linearLayout.setVisibility(checked ? 0 : 8);
                return;
            default:
                KProperty[] valueArr7 = AssistFragment.properties;
                AssistFragment assistFragment = (AssistFragment) obj;
                Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
                if (compoundButton.isPressed()) {
                    // When this check on the device manager fails, the switch is forced back off.
                    // Neither the logging state nor the global flag changes.
                    if (!android.support.v4.media.session.b_2.n(assistFragment.getViewModel().deviceManager)) {
                        assistFragment.getBinding().itemDeviceLogSwitch.getSwitchView().setChecked(false);
                        return;
                    }
                    if (checked) {
                        ((DeviceManagerImpl) assistFragment.getViewModel().deviceManager).startDeviceLog();
                    } else {
                        DeviceManagerImpl deviceManagerImpl = (DeviceManagerImpl) assistFragment.getViewModel().deviceManager;
                        // Stopping runs in order: cancel the job, close the channel, dispose the
                        // recorder's subscription, clear its pending data and byte count, then
                        // publish that logging is off.
                        Job job = deviceManagerImpl.logJob;
                        if (job != null) {
                            JobCanceller.cancel(job);
                        }
                        ChannelSender channelSender = deviceManagerImpl.logChannel;
                        if (channelSender != null) {
                            channelSender.close(null);
                        }
                        LogRecorder logRecorder = deviceManagerImpl.logRecorder;
                        Disposable disposable = logRecorder.disposable;
                        if (disposable != null) {
                            DisposableUtils.dispose(disposable);
                        }
                        // Cleared even when nothing was subscribed, so the recorder holds no stale
                        // subscription, pending value or count afterwards.
                        logRecorder.disposable = null;
                        logRecorder.pending = null;
                        logRecorder.byteCount.set(0L);
                        deviceManagerImpl.logRunning.update(Boolean.FALSE);
                    }
                    // Set only after the start or stop branch has run, so it mirrors the last
                    // pressed state that passed the check.
                    TimeUtils.deviceLogEnabled = checked;
                    return;
                }
                return;
        }
    }
}
