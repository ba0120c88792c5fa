/*
 * Callback object for NotificationDynamicFragment whose kind field picks the behaviour: a
 * permission result for telephony or SMS, or a refresh of the settings icons; onMenuItemClick
 * serves toolbar clicks. The telephony result (kind 0) updates its switch, then requests SMS
 * permission with a new kind 2 listener, so the two prompts run one after the other. The SMS
 * result then either asks for notification access through ConfirmDialogFragment or resyncs every
 * notification switch from the device's notification config and the current permissions.
 */
package app.devicesettings.coroutines;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.ActionOnlyNavDirections;

import com.pritezo.melritec.pro.ui.device.settings.NotificationDynamicFragment;

import app.device2.DeviceManagerImpl;
import app.disclosure.PermissionHelper;
import app.disclosure.ResultCallback;

import app.navigation.NavigationUtil;
import app.notification.NLSUtil;
import text.StringConcat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NotificationDynamicListener implements ResultCallback, q.s1_2 {

    /**
     * 0 and 2 handle permission results; 3 and any other value only refresh icons; onMenuItemClick
     * does not read it.
     */
    public final int kind;
    public final NotificationDynamicFragment fragment;

    @Override public void onResult(boolean granted) {
        NotificationDynamicFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                KProperty[] properties = NotificationDynamicFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The switch is on only when config index 0 is enabled and the permission was
                // granted; for example, enabled but denied leaves it off.
                fragment.getViewBind().switchTelephony.setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(0) && granted);
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.tag(fragment.logTag);
                // Logs the switch's resulting state rather than the raw grant, under the
                // fragment's log tag.
                logger.i(StringConcat.concat("PermissionHelper.requestTelephony == ", fragment.getViewBind().switchTelephony.isChecked()));
                // Chains the SMS request after the telephony result, passing a kind 2 listener so
                // its answer lands in the branch below.
                PermissionHelper.requestSms(fragment, new NotificationDynamicListener(fragment, 2), 2);
                return;
            }
            case 2: {
                KProperty[] properties = NotificationDynamicFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same rule as for telephony, with config index 1 for SMS.
                fragment.getViewBind().switchSms.setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(1) && granted);
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                String logTag = fragment.logTag;
                logger.tag(logTag);
                logger.i(StringConcat.concat("viewBind.switchSms.isChecked  == ", fragment.getViewBind().switchSms.isChecked()));
                logger.tag(logTag);
                logger.i(StringConcat.concat("NLSUtil.isEnabled(requireContext() == ", NLSUtil.isEnabled(fragment.requireContext())));
                // NLSUtil.isEnabled is read twice, once for the log and once here; while access is
                // off, none of the switches below are refreshed.
                if (!NLSUtil.isEnabled(fragment.requireContext())) {
                    // Notification access is off: ask the user to enable it first
                    new ConfirmDialogFragment().show(fragment.getChildFragmentManager(), null);
                } else {
                    // Rebuilds each switch from the config and the current permission checks, not
                    // from granted, because this branch runs after both prompts.
                    SwitchCompat switchTelephony = fragment.getViewBind().switchTelephony;
                    boolean telephonyEnabled = ((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(0);
                    PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                    boolean telephonyChecked;
                    // Permission is queried only when the config flag is on; a disabled flag
                    // forces the switch off whatever has been granted.
                    if (telephonyEnabled) {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        telephonyChecked = permissionHelper.hasTelephonyPermission(context);
                    } else {
                        telephonyChecked = false;
                    }
                    switchTelephony.setChecked(telephonyChecked);
                    SwitchCompat switchSms = fragment.getViewBind().switchSms;
                    boolean smsChecked;
                    if (((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(1)) {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // SMS is judged here by the RECEIVE_SMS permission through hasPermissions,
                        // whereas NotificationPermissionCallback uses hasSmsPermission.
                        smsChecked = PermissionHelper.hasPermissions(permissionHelper, context, p5.a_2.t("android.permission.RECEIVE_SMS"));
                    } else {
                        smsChecked = false;
                    }
                    switchSms.setChecked(smsChecked);
                    // Each row is tied to a fixed config index only in these calls, so adding a
                    // row means adding both its view and its index here.
                    fragment.getViewBind().itemEmail.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(14));
                    fragment.getViewBind().layoutApp.itemQq.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(2));
                    fragment.getViewBind().layoutApp.itemSkype.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(13));
                    fragment.getViewBind().layoutApp.itemTwitter.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(5));
                    fragment.getViewBind().layoutApp.itemWechat.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(3));
                    fragment.getViewBind().layoutApp.itemFacebook.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(4));
                    fragment.getViewBind().layoutApp.itemWhatsapp.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(9));
                    fragment.getViewBind().layoutApp.itemInstagram.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(7));
                    fragment.getViewBind().layoutApp.itemKakao.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(12));
                    fragment.getViewBind().layoutApp.itemLine.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(10));
                    fragment.getViewBind().layoutApp.itemLinkedin.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(6));
                    fragment.getViewBind().layoutApp.itemMessenger.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(11));
                    fragment.getViewBind().layoutApp.itemViber.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(16));
                    fragment.getViewBind().layoutApp.itemSnapchat.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(18));
                    if (kotlin.text.StringsKt.contains("appFlavorMain", "partnerFlavor", false)) {
                        fragment.getViewBind().layoutApp.itemZalo.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(49));
                    }
                    // The next two rows are set only when the fragment's support flags are true;
                    // otherwise their views are left untouched.
                    if (fragment.supportDingTalk) {
                        fragment.getViewBind().layoutApp.itemDingTalk.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(50));
                    }
                    if (fragment.supportFeishu) {
                        fragment.getViewBind().layoutApp.itemFeishu.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(51));
                    }
                    fragment.getViewBind().itemOther.getSwitchView().setChecked(((DeviceManagerImpl) fragment.getDeviceManager()).configFeature.getNotificationConfig().isEnabled(31));
                    // Runs last, once every switch holds its final state.
                    fragment.updateItemViews();
                }
                return;
            }
            case 3: {
                // Kind 3 and the default case both only redraw the icons and ignore granted.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                KProperty[] properties = NotificationDynamicFragment.delegatedProperties;
                fragment.updateSettingsIcons();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                KProperty[] properties = NotificationDynamicFragment.delegatedProperties;
                fragment.updateSettingsIcons();
                return;
            }
        }
    }

    @Override public boolean onMenuItemClick(MenuItem it) {
        KProperty[] properties = NotificationDynamicFragment.delegatedProperties;
        NotificationDynamicFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only the one matching id leads anywhere, but every click is reported as handled, so the
        // toolbar passes it on to no other handler.
        if (it.getItemId() == 2131428828) {
            // Uses NavigationUtil.navigate, while NotificationFragmentListener uses
            // navigateDefaultAnim for the same destination.
            NavigationUtil.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(2131429503));
        }
        return true;
    }

    /**
     * i becomes kind; the fragment reference is kept for as long as this listener lives.
     */
    public NotificationDynamicListener(NotificationDynamicFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
