/*
 * Permission callback for a notification switch in NotificationFragment. When the telephony
 * request (kind 0) or the SMS request (any other kind) returns, it checks the permission again and
 * either enables that notification or unchecks the switch. The notification index passed on is 0
 * for telephony and 1 for SMS. The granted flag is never read; the decision rests on the fresh
 * check through PermissionHelper.
 */
package app.devicesettings.coroutines;

import android.content.Context;
import android.widget.CompoundButton;

import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment;

import app.disclosure.PermissionHelper;
import app.disclosure.ResultCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NotificationPermissionCallback implements ResultCallback {
    public final NotificationFragment fragment;
    public final int kind;
    /**
     * The switch the user toggled; it is turned back off here when the permission is still
     * missing.
     */
    public final CompoundButton button;

    public NotificationPermissionCallback(NotificationFragment notificationFragment, CompoundButton compoundButton, int kind) {
        this.kind = kind;
        this.fragment = notificationFragment;
        this.button = compoundButton;
    }

    @Override
    public final void onResult(boolean z) {
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        if (this.kind == 0) {
            CompoundButton compoundButton = this.button;
            NotificationFragment notificationFragment = this.fragment;
            KProperty[] properties = NotificationFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
            Intrinsics.checkNotNullParameter(compoundButton, "$buttonView");
            Context context = notificationFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Example: a user who denies the prompt leaves hasTelephonyPermission false, so the
            // switch flips back off and the icons are redrawn.
            if (permissionHelper.hasTelephonyPermission(context)) {
                notificationFragment.setNotificationEnabled(0, true);
            } else {
                // Icons are refreshed only on this failure path; the success path hands over to
                // setNotificationEnabled instead.
                compoundButton.setChecked(false);
                notificationFragment.updateSettingsIcons();
            }
        } else {
            CompoundButton compoundButton2 = this.button;
            NotificationFragment notificationFragment2 = this.fragment;
            KProperty[] properties = NotificationFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(notificationFragment2, "this$0");
            Intrinsics.checkNotNullParameter(compoundButton2, "$buttonView");
            Context context = notificationFragment2.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            if (permissionHelper.hasSmsPermission(context)) {
                notificationFragment2.setNotificationEnabled(1, true);
            } else {
                compoundButton2.setChecked(false);
                notificationFragment2.updateSettingsIcons();
            }
        }
    }
}
