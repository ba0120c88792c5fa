/*
 * Opens the notification settings screen for a signed-in user and toggles the itemWechat switch
 * three times: first without notification access, then after granting access through a secure
 * setting, then off again. Each step reads the repository's shared common-flags integer and masks
 * out the single bit under test. Other bits therefore do not affect the outcome, except in the
 * first step, which compares the whole value.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment;
import com.pritezo.melritec.sdk.v2.model.config.FcNotificationConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The notification settings: an app's switch is kept for the user only with the notification
 * access; without it the switch goes back off and nothing is kept.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class NotificationSettingsTest {

    // Turns the flag's bit index into a mask; an index of 3, for example, would give 1 << 3 = 8.
    private static final int WECHAT_BIT = 1 << FcNotificationConfig.Flag.WECHAT;

    // Toggles the switch the way a touch would, with the button pressed around setChecked. It then
    // idles once so the screen's reaction on the main looper runs before the caller checks.
    private static void press(CompoundButton button, boolean checked) {
        button.setPressed(true);
        button.setChecked(checked);
        button.setPressed(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAppSwitchIsKeptOnlyWithNotificationAccess() throws Exception {
        Activity activity = StartApp.open(StartApp.launch("user"));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        host.getNavController().navigate(R.id.notificationFragment);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationFragment screen = (NotificationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        CompoundButton wechat = screen.getViewBind().layoutApp.itemWechat.getSwitchView();
        // Kept to show that a refused switch leaves the whole flags value unchanged, not just this
        // bit.
        int before = screen.getNotificationRepository().getNotificationCommonFlags();

        press(wechat, true);
        assertFalse("without notification access the switch goes back off", wechat.isChecked());
        assertEquals(before, screen.getNotificationRepository().getNotificationCommonFlags());

        // The test grants notification access by writing this secure setting. The entry names a
        // listener component as package, "/", then class name.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                activity.getPackageName() + "/" + activity.getPackageName() + ".Listener");
        press(wechat, true);
        long end = System.currentTimeMillis() + 10_000L;
        // Masking with WECHAT_BIT waits for this bit alone. The loop ends silently after 10 s, and
        // the assertion below reports any timeout.
        while ((screen.getNotificationRepository().getNotificationCommonFlags() & WECHAT_BIT) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the app's flag is kept for the user", WECHAT_BIT,
                screen.getNotificationRepository().getNotificationCommonFlags() & WECHAT_BIT);

        // Turning the switch off must clear the same bit, which the loop below waits for.
        press(wechat, false);
        end = System.currentTimeMillis() + 10_000L;
        while ((screen.getNotificationRepository().getNotificationCommonFlags() & WECHAT_BIT) != 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(0, screen.getNotificationRepository().getNotificationCommonFlags() & WECHAT_BIT);
    }
}
