/*
 * Edits which phone notifications reach the watch, through one switch per notification flag plus
 * an "all" switch and a screen-off switch. getTypeSwitches pairs each switch with
 * NOTIFICATION_TYPES by index, and every loop here relies on that pairing. onCheckedChanged is the
 * single listener of all switches; it acts only on pressed buttons and dispatches by identity: one
 * flag goes through setNotificationEnabled, the "all" switch rewrites every flag at once, and
 * calls and SMS first wait for their permissions. The common flags stored in
 * notificationRepository are the base each change edits, and showConfig redraws the switches from
 * a config.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.FragmentNotificationBinding;
import com.pritezo.melritec.pro.shared.data.device.NotificationRepository;
import com.pritezo.melritec.pro.ui.base.NavigationsKt;
import com.pritezo.melritec.pro.utils.LifecycleExtKt;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;
import com.pritezo.melritec.sdk.util.FlagUtil;
import com.pritezo.melritec.sdk.v2.model.config.FcNotificationConfig;

import app.device2.DeviceManager;
import app.devicesettings.coroutines.ConfirmDialogFragment;
import app.devicesettings.coroutines.NotificationConfigCollector;
import app.devicesettings.coroutines.NotificationDelayCoroutine;
import app.devicesettings.coroutines.NotificationFragmentListener;
import app.devicesettings.coroutines.NotificationPermissionCallback;
import app.devicesettings.coroutines.NotificationSettingsSaver;
import app.devicesettings.coroutines.NotificationToggleCoroutine;
import app.disclosure.PermissionHelper;

import helper.CursorUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

import timber.log.Timber;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Which notifications of the phone go to the watch: calls, SMS, email, the listed apps and the
 * other apps (each a flag of the watch's notification config, kept for the user as well), the
 * "all" switch over them, and "only while the phone's screen is off". Calls and SMS need their
 * permissions, the apps the notification access; a switch turned on without them goes back off.
 */
public final class NotificationFragment extends Hilt_NotificationFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the viewBind property reference at index 0, which getViewBind passes to the delegate
     * on every call.
     */
    public static final KProperty[] delegatedProperties;

    static {
        // Filled once, when the class loads, with the property's name and getter signature.
        PropertyReference1Impl viewBindProperty = new PropertyReference1Impl(NotificationFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentNotificationBinding;", 0);
        delegatedProperties = new KProperty[]{viewBindProperty};
    }

    /** The notification config flags this screen shows, in the order of its switches. */
    public static final int[] NOTIFICATION_TYPES = {
            FcNotificationConfig.Flag.TELEPHONY, FcNotificationConfig.Flag.SMS, FcNotificationConfig.Flag.EMAIL,
            FcNotificationConfig.Flag.QQ, FcNotificationConfig.Flag.WECHAT, FcNotificationConfig.Flag.FACEBOOK,
            FcNotificationConfig.Flag.TWITTER, FcNotificationConfig.Flag.WHATSAPP, FcNotificationConfig.Flag.SKYPE,
            FcNotificationConfig.Flag.INSTAGRAM, FcNotificationConfig.Flag.KAKAO, FcNotificationConfig.Flag.LINE,
            FcNotificationConfig.Flag.LINKEDIN, FcNotificationConfig.Flag.FACEBOOK_MESSENGER, FcNotificationConfig.Flag.VIBER,
            FcNotificationConfig.Flag.SNAPCHAT, FcNotificationConfig.Flag.OTHERS_APP
    };

    /**
     * Log tag of the debug line that the "all" switch writes.
     */
    public final String TAG = "NotificationFragment";
    public final FragmentViewBindingDelegate viewBindingDelegate = new FragmentViewBindingDelegate(FragmentNotificationBinding.class, this);

    /**
     * Source of the stored common flags and of the screen-off setting; read only through its
     * getter, which throws while it is null.
     */
    public NotificationRepository notificationRepository;
    public DeviceManager deviceManager;

    /** Clicks of the telephony and SMS settings icons and of the "other apps" row. */
    public final View.OnClickListener settingsClickListener = this::onSettingsClick;

    public NotificationFragment() {
        super(R.layout.fragment_notification);
    }

    public final NotificationRepository getNotificationRepository() {
        NotificationRepository notificationRepository = this.notificationRepository;
        if (notificationRepository != null) {
            return notificationRepository;
        }
        // Always throws, so the throw after it is never reached; it only ends the method for
        // Java's return rules.
        Intrinsics.throwUninitializedPropertyAccessException("notificationRepository");
        throw null;
    }

    public final DeviceManager getDeviceManager() {
        DeviceManager deviceManager = this.deviceManager;
        if (deviceManager != null) {
            return deviceManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
        throw null;
    }

    /** Valid only between onViewCreated and onDestroyView. */
    public final FragmentNotificationBinding getViewBind() {
        return (FragmentNotificationBinding) this.viewBindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /** The switch of each flag of NOTIFICATION_TYPES, in the same order. */
    public final CompoundButton[] getTypeSwitches() {
        FragmentNotificationBinding viewBind = getViewBind();
        // A new array on each call; its 17 entries must keep the order and length of
        // NOTIFICATION_TYPES, or showConfig and onCheckedChanged pair a switch with the wrong flag
        // or run past the end.
        return new CompoundButton[]{
                viewBind.switchTelephony, viewBind.switchSms, viewBind.itemEmail.getSwitchView(),
                viewBind.layoutApp.itemQq.getSwitchView(), viewBind.layoutApp.itemWechat.getSwitchView(), viewBind.layoutApp.itemFacebook.getSwitchView(),
                viewBind.layoutApp.itemTwitter.getSwitchView(), viewBind.layoutApp.itemWhatsapp.getSwitchView(), viewBind.layoutApp.itemSkype.getSwitchView(),
                viewBind.layoutApp.itemInstagram.getSwitchView(), viewBind.layoutApp.itemKakao.getSwitchView(), viewBind.layoutApp.itemLine.getSwitchView(),
                viewBind.layoutApp.itemLinkedin.getSwitchView(), viewBind.layoutApp.itemMessenger.getSwitchView(), viewBind.layoutApp.itemViber.getSwitchView(),
                viewBind.layoutApp.itemSnapchat.getSwitchView(), viewBind.itemOther.getSwitchView()
        };
    }

    /**
     * Shows the watch's config: calls and SMS only when their permissions are held too, every
     * other switch as its flag. Not pressed, so nothing is sent back.
     */
    public final void showConfig(FcNotificationConfig config) {
        Context context = requireContext();
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        CompoundButton[] switches = getTypeSwitches();
        // Index i ties NOTIFICATION_TYPES[i] to switches[i].
        for (int i = 0; i < NOTIFICATION_TYPES.length; i++) {
            int type = NOTIFICATION_TYPES[i];
            boolean checked = config.isFlagEnabled(type);
            if (type == FcNotificationConfig.Flag.TELEPHONY) {
                // E.g. the watch has the TELEPHONY flag set but the permission is missing: the
                // switch shows off, while the watch's flag is left as it was.
                checked = checked && permissionHelper.hasTelephonyPermission(context);
            } else if (type == FcNotificationConfig.Flag.SMS) {
                checked = checked && permissionHelper.hasSmsPermission(context);
            }
            switches[i].setChecked(checked);
        }
        // Runs after every switch is set, since it reads them all; the icons then follow the new
        // states.
        updateAllCheckState();
        updateSettingsIcons();
    }

    /**
     * Recomputes the "all" switch first, so the screen shows the change before the send starts on
     * the lifecycle scope. The flag is stored for the user and set on the watch.
     */
    public final void setNotificationEnabled(int type, boolean enabled) {
        updateAllCheckState();
        Ref.IntRef flags = new Ref.IntRef();
        // The flags come from the repository, not from the watch's config, so the stored value is
        // the base of the change.
        flags.element = getNotificationRepository().getNotificationCommonFlags();
        // A flag's bit is 1 << type; e.g. type 3 gives mask 8, and only that bit is set or
        // cleared.
        flags.element = enabled ? FlagUtil.addFlag(flags.element, 1 << type) : FlagUtil.clearFlag(flags.element, 1 << type);
        // Launched on the fragment's lifecycle scope, so the save is cancelled if the fragment is
        // destroyed first.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationSettingsSaver(this, flags, type, enabled));
    }

    /**
     * Returns false and unchecks the button when notification access is missing, so callers must
     * send only on true.
     */
    public final boolean checkNotificationAccess(CompoundButton compoundButton) {
        if (CursorUtil.hasNotificationAccess(requireContext())) {
            return true;
        }
        new ConfirmDialogFragment().show(getChildFragmentManager(), null);
        compoundButton.setChecked(false);
        return false;
    }

    /** The "all" switch is on only when every switch of NOTIFICATION_TYPES is on. */
    public final void updateAllCheckState() {
        boolean all = true;
        // Any switch off makes it off; e.g. 16 of 17 switches on gives off.
        for (CompoundButton typeSwitch : getTypeSwitches()) {
            all = all && typeSwitch.isChecked();
        }
        // The "all" switch is not the pressed button here, so its own onCheckedChanged call
        // returns at once and nothing is sent again.
        getViewBind().itemAll.getSwitchView().setChecked(all);
    }

    /**
     * An icon shows only when its switch is on but a needed permission is missing; a click on it
     * asks for the permission again.
     */
    public final void updateSettingsIcons() {
        Context context = requireContext();
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        boolean showTelephonySettings = getViewBind().switchTelephony.isChecked() && !permissionHelper.hasTelephonyPermissions(context);
        // GONE rather than INVISIBLE, so a hidden icon takes no space.
        getViewBind().imgTelephonySettings.setVisibility(showTelephonySettings ? View.VISIBLE : View.GONE);
        boolean showSmsSettings = getViewBind().switchSms.isChecked() && !permissionHelper.hasSmsPermission(context);
        getViewBind().imgSmsSettings.setVisibility(showSmsSettings ? View.VISIBLE : View.GONE);
    }

    public final void onSettingsClick(View view) {
        // One listener serves three views, told apart by identity.
        if (view == getViewBind().imgTelephonySettings) {
            PermissionHelper.requestTelephonyPermissions(this, new NotificationFragmentListener(this, 1), 2);
        } else if (view == getViewBind().imgSmsSettings) {
            PermissionHelper.requestSmsPermissions(this, new NotificationFragmentListener(this, 2), 2);
        } else if (view == getViewBind().itemOther) {
            // The other apps' list needs the notification access first.
            if (!CursorUtil.hasNotificationAccess(requireContext())) {
                new ConfirmDialogFragment().show(getChildFragmentManager(), null);
                return;
            }
            // Reached only with the access held; opens the other-apps screen with the default
            // animation.
            NavigationsKt.navigateDefaultAnim(NavHostFragment.findNavController(this), new ActionOnlyNavDirections(R.id.toNotificationOther));
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A null button fails here with a NullPointerException before any dispatch.
        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
        // Only changes made by the user are sent; the setChecked calls of this screen are not.
        if (!buttonView.isPressed()) {
            return;
        }
        // Binding, context and helper are fetched once for all the branches below.
        FragmentNotificationBinding viewBind = getViewBind();
        Context context = requireContext();
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        // The screen-off switch is not one of NOTIFICATION_TYPES and needs no permission; onResume
        // reads its state back from the repository.
        if (buttonView == viewBind.itemScreenOff.getSwitchView()) {
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationToggleCoroutine(this, isChecked));
            return;
        }
        if (buttonView == viewBind.itemAll.getSwitchView()) {
            Timber.tag(this.TAG).d("isChecked == " + isChecked);
            // Turning everything on checks phone state, then RECEIVE_SMS, then the notification
            // access, in that order; the first one missing resets the switch and asks for it.
            if (isChecked) {
                if (!permissionHelper.hasPhoneStatePermission(context)) {
                    buttonView.setChecked(false);
                    // No listener is passed, so nothing here turns the switch back on after a
                    // grant.
                    PermissionHelper.requestTelephonyPermissions(this, null, 6);
                    return;
                }
                if (!permissionHelper.hasSmsPermission(context)) {
                    buttonView.setChecked(false);
                    PermissionHelper.requestSmsPermissions(this, null, 6);
                    return;
                }
                // When access is missing, checkNotificationAccess itself unchecks the switch and
                // shows the dialog.
                if (!checkNotificationAccess(buttonView)) {
                    return;
                }
            }
            // Calls and SMS follow the "all" switch only when their permissions are held.
            CompoundButton[] switches = getTypeSwitches();
            // Starts from the stored flags, so bits of flags not in NOTIFICATION_TYPES keep their
            // value.
            int flags = getNotificationRepository().getNotificationCommonFlags();
            for (int i = 0; i < NOTIFICATION_TYPES.length; i++) {
                int type = NOTIFICATION_TYPES[i];
                boolean checked = isChecked;
                if (type == FcNotificationConfig.Flag.TELEPHONY) {
                    // Calls can stay off even after the checks above passed, when
                    // hasTelephonyPermissions is false though hasPhoneStatePermission was true;
                    // their bit is then cleared.
                    checked = isChecked && permissionHelper.hasTelephonyPermissions(context);
                } else if (type == FcNotificationConfig.Flag.SMS) {
                    checked = isChecked && permissionHelper.hasSmsPermission(context);
                }
                switches[i].setChecked(checked);
                // Every listed bit is rewritten; turning "all" off clears all 17 with no
                // permission check.
                flags = checked ? FlagUtil.addFlag(flags, 1 << type) : FlagUtil.clearFlag(flags, 1 << type);
            }
            // The icons follow the new switch states, e.g. calls left off hides their icon.
            updateSettingsIcons();
            // One command sends every flag, rather than one per switch.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationDelayCoroutine(this, flags, NOTIFICATION_TYPES));
            return;
        }
        if (buttonView == viewBind.switchTelephony) {
            // Turning calls on waits for the permission; the callback sends it (type 0) or turns
            // the switch back off. Turning it off needs no permission.
            if (isChecked) {
                PermissionHelper.requestTelephonyPermissions(this, new NotificationPermissionCallback(this, buttonView, 0), 2);
                return;
            }
            // Turning calls off is sent at once through setNotificationEnabled, which also
            // recomputes "all".
            setNotificationEnabled(FcNotificationConfig.Flag.TELEPHONY, false);
            return;
        }
        if (buttonView == viewBind.switchSms) {
            if (isChecked) {
                // As for calls, with the SMS request and its own callback type.
                PermissionHelper.requestSmsPermissions(this, new NotificationPermissionCallback(this, buttonView, 1), 2);
                return;
            }
            setNotificationEnabled(FcNotificationConfig.Flag.SMS, false);
            return;
        }
        // Every app switch needs the notification access first; without it the switch goes back
        // off and the dialog shows, and nothing is sent.
        CompoundButton[] switches = getTypeSwitches();
        // Calls and SMS have already returned above, so only the other entries can match; a button
        // that matches none leaves the loop with nothing done.
        for (int i = 0; i < NOTIFICATION_TYPES.length; i++) {
            if (buttonView == switches[i]) {
                if (checkNotificationAccess(buttonView)) {
                    // isChecked is passed as is, so the same path turns an app on or off.
                    setNotificationEnabled(NOTIFICATION_TYPES[i], isChecked);
                }
                return;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restored on every return to the screen (the permissions may have changed in the
        // system settings meanwhile); not pressed, so nothing is sent.
        getViewBind().itemScreenOff.getSwitchView().setChecked(getNotificationRepository().isNotificationScreenOff());
        // Only the icons are refreshed here, not the states of the flag switches.
        updateSettingsIcons();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentNotificationBinding viewBind = getViewBind();
        // Toolbar menu clicks go to NotificationFragmentListener with 0.
        viewBind.toolbar.setOnMenuItemClickListener(new NotificationFragmentListener(this, 0));
        // One listener for every switch; onCheckedChanged tells them apart by identity.
        viewBind.itemScreenOff.getSwitchView().setOnCheckedChangeListener(this);
        viewBind.itemAll.getSwitchView().setOnCheckedChangeListener(this);
        // Each type switch, in the order of getTypeSwitches.
        for (CompoundButton typeSwitch : getTypeSwitches()) {
            typeSwitch.setOnCheckedChangeListener(this);
        }
        viewBind.imgTelephonySettings.setOnClickListener(this.settingsClickListener);
        viewBind.imgSmsSettings.setOnClickListener(this.settingsClickListener);
        viewBind.itemOther.setOnClickListener(this.settingsClickListener);
        // Runs on the view lifecycle, the one whose views getViewBind returns.
        LifecycleExtKt.launchRepeatOnStarted(LifecycleExtKt.getViewLifecycle(this), new NotificationConfigCollector(this));
    }
}
