/*
 * Opens settings screens from the device tab for a user whose watch is bound but not connected.
 * Each test checks that a choice is stored in the screen's config, shown on its row and handed to
 * the SDK. Sends are observed through a Timber tree planted for each test, which records the
 * message of every log under tag "Fc#Config" that carries a BleDisconnectedException. Helpers tap
 * a view and return the new primary destination, drive list dialogs found by tag and read a
 * preference row's text. The last test stubs package manager resolution to see which system
 * settings page a button opens.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.github.rennelio.wheellayout.OneWheelLayout;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.ui.device.settings.BloodPressureAlarmFragment;
import com.pritezo.melritec.pro.ui.device.settings.LongTimeBrightDurationFragment;
import com.pritezo.melritec.pro.ui.device.settings.ScreenFragment;
import com.pritezo.melritec.pro.ui.settings.bgrun.BgRunSettingsFragment;
import com.pritezo.melritec.sdk.v2.model.config.FcScreenVibrateConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import timber.log.Timber;

/**
 * The device settings reached from the device tab of a bound watch: the screen and long-time bright
 * duration choices, the blood pressure alarm limits (through the health monitor), and the
 * background run settings' system pages. No watch is connected, so each change goes to the SDK,
 * which answers "not connected"; the screen keeps and shows what was chosen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class DeviceSettingsScreensTest {

    /** The configs that the SDK was asked to send and refused as not connected. */
    private final List<String> refused = new CopyOnWriteArrayList<>();

    // Only messages tagged Fc#Config that carry a BleDisconnectedException are kept, so other log
    // lines and other kinds of failure never count as a send.
    private final Timber.Tree sdkLog = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if ("Fc#Config".equals(tag) && t instanceof BleDisconnectedException) {
                // Appends can come from whichever thread logs while the test thread streams over
                // the list; the copy-on-write list allows both without locking.
                refused.add(message);
            }
        }
    };

    @Before
    public void watchTheSdk() {
        // The tree is planted before each test and uprooted after it, and JUnit creates a fresh
        // instance per test, so refused holds only that test's messages.
        Timber.plant(sdkLog);
    }

    @After
    public void stopWatching() {
        Timber.uproot(sdkLog);
    }

    private void assertSentToTheWatch(Object config) throws InterruptedException {
        // The match needs the logged message to begin with "set " followed by the config's
        // toString, so the config must render as it did when sent.
        String sent = "set " + config;
        long end = System.currentTimeMillis() + 10_000L;
        // Polls up to 10 s, idling the main looper on each pass; startsWith lets the message carry
        // more text after the config.
        while (refused.stream().noneMatch(m -> m.startsWith(sent)) && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(sent + " in " + refused, refused.stream().anyMatch(m -> m.startsWith(sent)));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device tab of a user with a bound (not connected) watch. */
    private static NavHostFragment deviceTab() throws Exception {
        // launch only prepares the intent. The watch is bound through the Hilt singleton's device
        // manager before the activity opens, so the device tab starts with a bound watch.
        Intent next = StartApp.launch("user");
        ((DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl) ((MyApplication) RuntimeEnvironment.getApplication())
                .generatedComponent()).getDeviceManagerProvider().get().bind("11:22:33:44:55:66", "W1");
        Activity activity = StartApp.open(next);
        // deviceFragment is found as a view in the activity and clicked, which switches to the
        // device tab.
        activity.findViewById(R.id.deviceFragment).performClick();
        idle();
        return (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host);
    }

    private static Fragment tap(NavHostFragment host, Fragment screen, int id) {
        screen.requireView().findViewById(id).performClick();
        idle();
        // Returns whatever is primary after the tap: the new screen if the tap navigated, or the
        // same screen if it only opened a dialog.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static AlertDialog dialog(Fragment screen, String tag) {
        // Dialogs are looked up in the screen's child manager by the tag the screen shows them
        // with. The assertion, with the tag as its message, fails if the dialog is missing or not
        // showing.
        DialogFragment dialog = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, dialog != null && dialog.getDialog().isShowing());
        return (AlertDialog) dialog.getDialog();
    }

    private static void choose(Fragment screen, String tag, int row) {
        AlertDialog dialog = dialog(screen, tag);
        // performItemClick with a null view selects by position; the id argument is that same
        // position.
        dialog.getListView().performItemClick(null, row, row);
        idle();
    }

    private static String rowText(Fragment screen, int id) {
        // Rows are PreferenceItems whose text view holds the value the assertions compare against.
        return ((com.github.rennelio.tool.widget.item.PreferenceItem) screen.requireView().findViewById(id)).getTextView().getText().toString();
    }

    @Test
    public void screenAndLongTimeChoicesAreKeptAndSent() throws Exception {
        NavHostFragment host = deviceTab();
        Fragment device = host.getChildFragmentManager().getPrimaryNavigationFragment();
        ScreenFragment screen = (ScreenFragment) tap(host, device, R.id.item_screen);
        // The options as the watch offers them (no watch link here): 5, 10 or 15 s, and 1, 5 or 10 min.
        byte[] bytes = new byte[FcScreenVibrateConfig.VIBRATE];
        // Each field is a five-byte block copied at its own offset into an array sized to end at
        // VIBRATE. The last three bytes of each block are the options named above.
        System.arraycopy(new byte[] {0, 3, 5, 10, 15}, 0, bytes, FcScreenVibrateConfig.BRIGHT_DURATION, 5);
        System.arraycopy(new byte[] {0, 3, 1, 5, 10}, 0, bytes, FcScreenVibrateConfig.LONG_TIME_BRIGHT_DURATION, 5);
        // The config is set directly on the screen, since no watch can supply one.
        screen.config = new FcScreenVibrateConfig(bytes);

        tap(host, screen, R.id.item_bright_duration);
        // Row 2 is the third option: BRIGHT_DURATION then stores index 2, and the row shows the
        // option's value, 15 s.
        choose(screen, "bt_dur", 2);
        assertEquals(2, screen.config.getBytes()[FcScreenVibrateConfig.BRIGHT_DURATION]);
        assertEquals(screen.getString(R.string.unit_second_param, 15), rowText(screen, R.id.item_bright_duration));
        assertSentToTheWatch(screen.config);

        LongTimeBrightDurationFragment longTime = (LongTimeBrightDurationFragment) tap(host, screen, R.id.item_long_time_bright_duration);
        // The long-time screen gets the same config object, so its send also carries the bright
        // duration chosen before.
        longTime.config = screen.config;
        tap(host, longTime, R.id.item_duration);
        // Row 1 stores index 1, and the row shows that option's value, 5 minutes.
        choose(longTime, "lt_bt_dur", 1);
        assertEquals(1, longTime.config.getBytes()[FcScreenVibrateConfig.LONG_TIME_BRIGHT_DURATION]);
        assertEquals(longTime.getString(R.string.unit_minute_param, 5), rowText(longTime, R.id.item_duration));
        assertSentToTheWatch(longTime.config);
    }

    @Test
    public void aBloodPressureLimitIsPickedWithinItsRange() throws Exception {
        NavHostFragment host = deviceTab();
        Fragment device = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The blood pressure alarm screen is reached only through the health monitor screen.
        Fragment monitor = tap(host, device, R.id.item_health_monitor);
        BloodPressureAlarmFragment alarm = (BloodPressureAlarmFragment) tap(host, monitor, R.id.item_blood_pressure_alarm);

        tap(host, alarm, R.id.item_sbp_upper);
        AlertDialog dialog = dialog(alarm, "sbp_upper");
        OneWheelLayout wheel = findWheel(dialog.getWindow().getDecorView());
        // The wheel opens at 90, the low end; 200 is above the range and the wheel clamps it to
        // 180, its top.
        assertEquals("a limit the watch never sent starts at the range's low end", 90, wheel.getValue());
        wheel.setValue(200);
        assertEquals(180, wheel.getValue());
        // Only the positive button writes the wheel's value into the config and the row.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(180, alarm.config.getSbpUpper());
        assertEquals("180 " + alarm.getString(R.string.unit_blood_pressure), rowText(alarm, R.id.item_sbp_upper));
        assertSentToTheWatch(alarm.config);
    }

    // Depth-first search of the dialog's view tree; it returns the first OneWheelLayout found, or
    // null if there is none.
    private static OneWheelLayout findWheel(View view) {
        if (view instanceof OneWheelLayout) return (OneWheelLayout) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                OneWheelLayout found = findWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void backgroundRunOpensTheSystemPagesThePhoneHas() throws Exception {
        NavHostFragment host = deviceTab();
        Fragment device = host.getChildFragmentManager().getPrimaryNavigationFragment();
        BgRunSettingsFragment bgRun = (BgRunSettingsFragment) tap(host, device, R.id.item_bg_run_settings);
        Activity activity = bgRun.requireActivity();
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.parse("package:" + activity.getPackageName()));
        // The app details intent is made resolvable first, so the button always has that page to
        // fall back on.
        resolvable(details);
        // The loop body is empty because each call in the condition removes one queued intent;
        // this leaves the queue empty before the taps.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Screens started before this one are not what the buttons open.
        }

        // A page the phone lacks gives way to the app's details page.
        tap(host, bgRun, R.id.btn_power_save);
        // Battery saver settings does not resolve yet, so the button falls back to the app details
        // page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Once battery saver settings resolves, the same button opens that page instead.
        resolvable(new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS));
        tap(host, bgRun, R.id.btn_power_save);
        assertEquals(Settings.ACTION_BATTERY_SAVER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private static void resolvable(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = intent.getAction();
        // The resolve info needs only an activity entry; Robolectric's package manager returns it
        // for an intent matching this one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}
