/*
 * A notification settings screen built from switches: telephony, SMS, email, a list of messaging
 * apps, "other", a screen-off option, and a master switch over all of them. When the user presses
 * a switch, the handler checks the permission or notification access it needs, reverts the switch
 * if that is missing, and otherwise launches a lifecycle-scoped coroutine carrying the new state
 * and, for single items, a fixed integer type code. The master switch is kept equal to the AND of
 * the individual switches, and pressing it sets them all at once. onViewCreated must run before
 * anything reads dingTalkEnabled or feishuEnabled, because it sets them from the device config and
 * they decide which switches are shown, listened to and counted.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import app.sport.detail.HiltFragmentBase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import helper.CursorUtil;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;



import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;

import app.ui.callback.DispatchLambda;

import app.device2.DeviceManager;
import app.device2.NotificationRepositoryImpl;

import app.spans.ClickBinder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import com.pritezo.melritec.pro.databinding.FragmentDynamicNotificationBinding;

import app.devicesettings.coroutines.ConfirmDialogFragment;
import app.devicesettings.coroutines.NotificationDynamicListener;
import app.devicesettings.coroutines.NotificationSyncContinuation;
import app.devicesettings.coroutines.NotificationDynamicUpdater;
import app.devicesettings.coroutines.NotificationDynamicSwitchUpdater;
import notification.PermissionResultCallback;

import app.di.FcSdkProvider;

import json.JsonMapper;

import timber.log.Timber;
import timber.log.Timber;

import bytes.ByteArrayUtils;

import app.disclosure.PermissionHelper;

/**
 * Fragment that is its own OnCheckedChangeListener for every switch on the screen, so
 * onCheckedChanged tells the switches apart by comparing buttonView against each bound switch
 * view.
 */
public final class NotificationDynamicFragment extends HiltFragmentBase implements CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the Kotlin property reference for viewBind. getViewBind passes index 0 of this array
     * to the binding delegate.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Injected public field with no null check. onResume reads the screen-off setting from it.
     */
    public NotificationRepositoryImpl notificationRepository;
    /**
     * Injected field read through getDeviceManager, which throws if it was never set.
     */
    public DeviceManager deviceManager;

    static {
        // The name and getter signature here must match getViewBind and
        // FragmentDynamicNotificationBinding for the delegate lookup to describe the right
        // property.
        PropertyReference1Impl viewBindProperty = new PropertyReference1Impl(NotificationDynamicFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentDynamicNotificationBinding;", 0);
        delegatedProperties = new KProperty[]{viewBindProperty};
    }

    public final String TAG = "NotificationDynamicFragment";
    /**
     * Binds FragmentDynamicNotificationBinding to this fragment. Every view access in this class
     * goes through getViewBind, so view-touching methods are only usable while the fragment has a
     * view.
     */
    public final FragmentViewBindingDelegate viewBindingDelegate = new FragmentViewBindingDelegate(FragmentDynamicNotificationBinding.class, this);
    // Click handler for the telephony and SMS permission settings icons
    public final DispatchLambda settingsClickHandler = new DispatchLambda(29, this);

    /**
     * Set in onViewCreated from the config's support for type code 50. It controls whether the
     * DingTalk switch is visible, gets a listener, is counted by updateAllCheckState, and is set
     * by the master switch.
     */
    public boolean dingTalkEnabled;
    /**
     * Same role as dingTalkEnabled, but for the Feishu switch and type code 51.
     */
    public boolean feishuEnabled;

    public NotificationDynamicFragment() {
        super(12);
    }

    /**
     * The master switch is refreshed before the coroutine starts. The pressed switch already holds
     * its new state, so the master reflects the change at once. For example, turning Email off
     * calls this with type 14 and false, which unchecks the master immediately.
     */
    public final void setNotificationEnabled(int type, boolean enabled) {
        updateAllCheckState();
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationSyncContinuation(this, enabled, type, null));
    }

    /**
     * Returns true when notification access is granted. Otherwise it creates a
     * ConfirmDialogFragment with the child fragment manager, forces the given switch back to
     * unchecked, and returns false, so the caller sends nothing.
     */
    public final boolean checkNotificationAccess(CompoundButton compoundButton) {
        if (CursorUtil.hasNotificationAccess(requireContext())) {
            return true;
        } else {
            new ConfirmDialogFragment().M(getChildFragmentManager(), null);
            compoundButton.setChecked(false);
            return false;
        }
    }

    /**
     * Lazy-init style getter: if the injected field is still null, the Intrinsics call throws an
     * UninitializedPropertyAccessException naming deviceManager, and the trailing throw is never
     * reached.
     */
    public final DeviceManager getDeviceManager() {
        DeviceManager deviceManager = this.deviceManager;
        if (deviceManager != null) {
            return deviceManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
        throw null;
    }

    public final FragmentDynamicNotificationBinding getViewBind() {
        // The delegate needs the KProperty from the static array together with this fragment to
        // resolve the binding.
        KProperty property = delegatedProperties[0];
        return (FragmentDynamicNotificationBinding) this.viewBindingDelegate.getValue(this,
                property);
    }

    /**
     * The master switch is checked only when every counted switch is on. Zalo, DingTalk and Feishu
     * count only when their brand or config gate is true, so a hidden switch cannot hold the
     * master off. For example, with dingTalkEnabled false and every other switch on, an unchecked
     * DingTalk switch still leaves the master checked. The setChecked call here is not a user
     * press, so onCheckedChanged ignores it.
     */
    public final void updateAllCheckState() {
        getViewBind().itemAll.getSwitchView().setChecked(getViewBind().switchTelephony.isChecked() && this.getViewBind().switchSms.isChecked() && this.getViewBind().itemEmail.getSwitchView().isChecked() && this.getViewBind().layoutApp.itemQq.getSwitchView().isChecked() && this.getViewBind().layoutApp.itemSkype.getSwitchView().isChecked() && this.getViewBind().layoutApp.itemTwitter.getSwitchView().isChecked() && this.getViewBind().layoutApp.itemWechat.getSwitchView().isChecked() && this.getViewBind().layoutApp.itemFacebook.getSwitchView().isChecked() && this.getViewBind().layoutApp.itemWhatsapp.getSwitchView().isChecked() && this.getViewBind().layoutApp.itemInstagram.getSwitchView().isChecked() && this.getViewBind().layoutApp.itemKakao.getSwitchView().isChecked() && this.getViewBind().layoutApp.itemLine.getSwitchView().isChecked() && this.getViewBind().layoutApp.itemLinkedin.getSwitchView().isChecked() && this.getViewBind().layoutApp.itemMessenger.getSwitchView().isChecked() && this.getViewBind().layoutApp.itemViber.getSwitchView().isChecked() && this.getViewBind().layoutApp.itemSnapchat.getSwitchView().isChecked() && (!StringsKt.contains("flavorDefault", "brandalpha", false) || this.getViewBind().layoutApp.itemZalo.getSwitchView().isChecked()) && (!this.dingTalkEnabled || this.getViewBind().layoutApp.itemDingTalk.getSwitchView().isChecked()) && (!this.feishuEnabled || this.getViewBind().layoutApp.itemFeishu.getSwitchView().isChecked()) && this.getViewBind().itemOther.getSwitchView().isChecked());
    }

    /**
     * Shows a settings icon next to telephony or SMS only when that switch is on but its
     * permissions are missing. The telephony check uses hasTelephonyPermissions; the SMS check
     * needs RECEIVE_SMS, READ_SMS and READ_CONTACTS together.
     */
    public final void updateSettingsIcons() {
        boolean showSmsSettings = false;
        View imgTelephonySettings = getViewBind().imgTelephonySettings;
        Intrinsics.checkNotNullExpressionValue(imgTelephonySettings, "viewBind.imgTelephonySettings");
        // Starts as true and is cleared when the switch is off or the permissions are already
        // granted. For example, switch on with permissions granted gives false and hides the icon.
        boolean needsTelephonyPermission = true;
        if (!this.getViewBind().switchTelephony.isChecked() || PermissionHelper.INSTANCE.hasTelephonyPermissions(requireContext())) {
            needsTelephonyPermission = false;
        }
        boolean showTelephonySettings = needsTelephonyPermission;
        // Android visibility values: 8 is GONE and 0 is VISIBLE.
        imgTelephonySettings.setVisibility(!showTelephonySettings ? 8 : 0);
        View imgSmsSettings = getViewBind().imgSmsSettings;
        Intrinsics.checkNotNullExpressionValue(imgSmsSettings, "viewBind.imgSmsSettings");
        if (this.getViewBind().switchSms.isChecked()) {
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Any one of the three permissions missing is enough to show the SMS icon while the
            // SMS switch is on.
            if (!PermissionHelper.hasPermissions(permissionHelper, requireContext, ByteArrayUtils.toList(new String[]{"android.permission.RECEIVE_SMS", "android.permission.READ_SMS", "android.permission.READ_CONTACTS"}))) {
                showSmsSettings = true;
            }
        }
        imgSmsSettings.setVisibility(showSmsSettings ? 0 : 8);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
        // Only changes made by a user press are handled. setChecked calls from this class (the
        // master cascade, updateAllCheckState, checkNotificationAccess, onResume) do not press the
        // button, so they do not re-enter the branches below.
        if (buttonView.isPressed()) {
            // Screen-off is handled first. It needs no permission and goes to its own coroutine
            // instead of setNotificationEnabled.
            if (buttonView.equals(getViewBind().itemScreenOff.getSwitchView())) {
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationDynamicUpdater(this, isChecked, null));
                return;
            }
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            if (buttonView.equals(getViewBind().itemAll.getSwitchView())) {
                Timber.Forest logger = Timber.Forest;
                logger.tag(this.TAG);
                logger.d("isChecked == " + isChecked);
                // Turning the master on requires phone-state permission, then RECEIVE_SMS, then
                // notification access, in that order. The first missing one reverts the master,
                // starts the matching request or dialog, and returns before any other switch
                // changes. Turning the master off skips all three checks.
                if (isChecked) {
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    if (!permissionHelper.hasPhoneStatePermission(requireContext)) {
                        buttonView.setChecked(false);
                        PermissionHelper.requestTelephonyPermissions(this, null, 6);
                        return;
                    }
                    Context requireContext2 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    if (!PermissionHelper.hasPermissions(permissionHelper, requireContext2, JsonMapper.listOf("android.permission.RECEIVE_SMS"))) {
                        buttonView.setChecked(false);
                        PermissionHelper.requestSmsPermissions(this, null, 6);
                        return;
                    }
                    if (!CursorUtil.hasNotificationAccess(requireContext())) {
                        buttonView.setChecked(false);
                        new ConfirmDialogFragment().M(this.getChildFragmentManager(), null);
                        return;
                    }
                }
                logger.tag(this.TAG);
                logger.d("updateAllCheckState == " + isChecked);
                // Telephony and SMS follow the master only if their permissions are present. A
                // master press can therefore leave either one off while the master itself stays
                // on.
                getViewBind().switchTelephony.setChecked(isChecked && PermissionHelper.INSTANCE.hasTelephonyPermissions(requireContext()));
                getViewBind().switchSms.setChecked(isChecked && PermissionHelper.hasPermissions(permissionHelper, requireContext(), JsonMapper.listOf("android.permission.RECEIVE_SMS")));
                // Icon visibility depends on the telephony and SMS switches just set, so it must
                // be refreshed after them.
                updateSettingsIcons();
                // These programmatic setChecked calls are not presses, so no per-item type codes
                // are sent. The single coroutine launched below carries the master state for all
                // of them.
                getViewBind().itemEmail.getSwitchView().setChecked(isChecked);
                getViewBind().layoutApp.itemQq.getSwitchView().setChecked(isChecked);
                getViewBind().layoutApp.itemWechat.getSwitchView().setChecked(isChecked);
                getViewBind().layoutApp.itemFacebook.getSwitchView().setChecked(isChecked);
                getViewBind().layoutApp.itemTwitter.getSwitchView().setChecked(isChecked);
                getViewBind().layoutApp.itemWhatsapp.getSwitchView().setChecked(isChecked);
                getViewBind().layoutApp.itemSkype.getSwitchView().setChecked(isChecked);
                getViewBind().layoutApp.itemInstagram.getSwitchView().setChecked(isChecked);
                getViewBind().layoutApp.itemKakao.getSwitchView().setChecked(isChecked);
                getViewBind().layoutApp.itemLine.getSwitchView().setChecked(isChecked);
                getViewBind().layoutApp.itemLinkedin.getSwitchView().setChecked(isChecked);
                getViewBind().layoutApp.itemMessenger.getSwitchView().setChecked(isChecked);
                getViewBind().layoutApp.itemViber.getSwitchView().setChecked(isChecked);
                getViewBind().layoutApp.itemSnapchat.getSwitchView().setChecked(isChecked);
                // Brand- and config-gated switches are changed only when they are in use, matching
                // the conditions in updateAllCheckState.
                if (StringsKt.contains("flavorDefault", "brandalpha", false)) {
                    getViewBind().layoutApp.itemZalo.getSwitchView().setChecked(isChecked);
                }
                if (this.dingTalkEnabled) {
                    this.getViewBind().layoutApp.itemDingTalk.getSwitchView().setChecked(isChecked);
                }
                if (this.feishuEnabled) {
                    this.getViewBind().layoutApp.itemFeishu.getSwitchView().setChecked(isChecked);
                }
                getViewBind().itemOther.getSwitchView().setChecked(isChecked);
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationDynamicSwitchUpdater(this, isChecked, null));
                return;
            }
            if (buttonView.equals(getViewBind().switchTelephony)) {
                Timber.Forest logger = Timber.Forest;
                logger.tag(this.TAG);
                logger.d("viewBind.switchTelephony == " + isChecked);
                // Turning telephony on goes through a permission request. Its
                // PermissionResultCallback gets this fragment, the switch and index 0. Turning it
                // off needs no permission and directly sends type 0 as false.
                if (isChecked) {
                    PermissionHelper.requestTelephonyPermissions(this, new PermissionResultCallback(this, buttonView, 0), 2);
                    return;
                }
                setNotificationEnabled(0, false);
                return;
            }
            boolean equals = buttonView.equals(getViewBind().switchSms);
            // Index 1 identifies SMS to PermissionResultCallback, just as 0 identifies telephony
            // above. Turning SMS off sends type 1 directly.
            int idx = 1;
            if (equals) {
                if (isChecked) {
                    PermissionHelper.requestSmsPermissions(this, new PermissionResultCallback(this, buttonView, idx), 2);
                    return;
                }
                setNotificationEnabled(1, false);
                return;
            }
            // Each remaining switch needs notification access and maps to one fixed type code. For
            // example, WhatsApp sends 9 and Snapchat sends 18. When access is missing,
            // checkNotificationAccess has already unchecked the switch, and nothing is sent.
            if (buttonView.equals(getViewBind().itemEmail.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(14, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().itemOther.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(31, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().layoutApp.itemQq.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(2, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().layoutApp.itemWechat.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(3, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().layoutApp.itemFacebook.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(4, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().layoutApp.itemTwitter.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(5, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().layoutApp.itemWhatsapp.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(9, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().layoutApp.itemSkype.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(13, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().layoutApp.itemInstagram.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(7, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().layoutApp.itemKakao.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(12, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().layoutApp.itemLine.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(10, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().layoutApp.itemLinkedin.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(6, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().layoutApp.itemMessenger.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(11, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().layoutApp.itemViber.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(16, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().layoutApp.itemSnapchat.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(18, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().layoutApp.itemZalo.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(49, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().layoutApp.itemDingTalk.getSwitchView())) {
                if (checkNotificationAccess(buttonView)) {
                    setNotificationEnabled(50, isChecked);
                    return;
                }
            } else if (buttonView.equals(getViewBind().layoutApp.itemFeishu.getSwitchView()) && checkNotificationAccess(buttonView)) {
                setNotificationEnabled(51, isChecked);
                return;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads the screen-off state on every resume, so the switch matches the repository
        // after returning from other screens. The change is not a press, so no coroutine runs.
        getViewBind().itemScreenOff.getSwitchView().setChecked(this.notificationRepository.isScreenOffEnabled());
        // Requests telephony permissions on each resume, with a NotificationDynamicListener at
        // index 0 receiving the result.
        PermissionHelper.requestTelephonyPermissions(this, new NotificationDynamicListener(this, 0), 2);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Toolbar menu clicks go to a NotificationDynamicListener at index 1, which is a different
        // role from the index 0 instance used in onResume.
        getViewBind().toolbar.setOnMenuItemClickListener(new NotificationDynamicListener(this, 1));
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Both config flags are read before any listener is registered or any visibility is set
        // below, because the DingTalk and Feishu blocks branch on them.
        this.dingTalkEnabled = FcSdkProvider.getFcSdk(requireContext).getConfig().isSupported(50);
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        this.feishuEnabled = FcSdkProvider.getFcSdk(requireContext2).getConfig().isSupported(51);
        getViewBind().itemScreenOff.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().itemAll.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().switchTelephony.setOnCheckedChangeListener(this);
        DispatchLambda settingsClickHandler = this.settingsClickHandler;
        // The same DispatchLambda instance is bound to both the telephony and SMS icons.
        ClickBinder.bind(settingsClickHandler, getViewBind().imgTelephonySettings);
        getViewBind().switchSms.setOnCheckedChangeListener(this);
        DispatchLambda settingsClickHandler2 = this.settingsClickHandler;
        ClickBinder.bind(settingsClickHandler2, getViewBind().imgSmsSettings);
        getViewBind().itemEmail.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().itemOther.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().layoutApp.itemQq.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().layoutApp.itemWechat.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().layoutApp.itemFacebook.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().layoutApp.itemTwitter.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().layoutApp.itemWhatsapp.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().layoutApp.itemSkype.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().layoutApp.itemInstagram.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().layoutApp.itemKakao.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().layoutApp.itemLine.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().layoutApp.itemLinkedin.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().layoutApp.itemMessenger.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().layoutApp.itemViber.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().layoutApp.itemSnapchat.getSwitchView().setOnCheckedChangeListener(this);
        // A gated switch gets this listener only when it is shown, so a hidden DingTalk, Feishu or
        // Zalo switch never reaches onCheckedChanged.
        if (this.dingTalkEnabled) {
            getViewBind().layoutApp.itemDingTalk.setVisibility(View.VISIBLE);
            getViewBind().layoutApp.itemDingTalk.getSwitchView().setOnCheckedChangeListener(this);
        } else {
            getViewBind().layoutApp.itemDingTalk.setVisibility(View.GONE);
        }
        if (this.feishuEnabled) {
            getViewBind().layoutApp.itemFeishu.setVisibility(View.VISIBLE);
            getViewBind().layoutApp.itemFeishu.getSwitchView().setOnCheckedChangeListener(this);
        } else {
            getViewBind().layoutApp.itemFeishu.setVisibility(View.GONE);
        }
        if (StringsKt.contains("flavorDefault", "brandalpha", false)) {
            getViewBind().layoutApp.itemZalo.setVisibility(View.VISIBLE);
            getViewBind().layoutApp.itemZalo.getSwitchView().setOnCheckedChangeListener(this);
        } else {
            getViewBind().layoutApp.itemZalo.setVisibility(View.GONE);
        }
        // For these brand checks, QQ and WeChat are hidden. Their switches keep their listeners
        // and are still counted by updateAllCheckState and set by the master switch.
        if (StringsKt.contains("flavorDefault", "brandbeta", false) || StringsKt.contains("flavorDefault", "brandgamma", false)) {
            getViewBind().layoutApp.itemQq.setVisibility(View.GONE);
            getViewBind().layoutApp.itemWechat.setVisibility(View.GONE);
        }
    }
}
