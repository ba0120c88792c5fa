/*
 * Checks that flipping the GPS hot start screen's auto-update switch writes the new value to its
 * repository once location permission is granted. The test opens the main screen for a signed-in
 * user, grants the permission and navigates to the screen. It then flips the switch the way a
 * touch would and polls the stored value until it matches.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** GPS hot start: the user's auto-update switch is stored once the location permission is held. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class GpsHotStartTest {

    // Blocks on the first value of flowAutoUpdateGps. runBlocking's continuation is passed to
    // FlowKt.first, which waits until the flow emits.
    private static boolean stored(GpsHotStartFragment screen) throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(screen.gpsHotStartRepository.flowAutoUpdateGps(), c));
    }

    @Test
    public void theAutoSwitchIsStoredWithTheLocationPermission() throws Exception {
        Activity activity = StartApp.open(StartApp.launch("user"));
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        host.getNavController().navigate(R.id.gpsHotStartFragment);
        shadowOf(Looper.getMainLooper()).idle();
        GpsHotStartFragment screen = (GpsHotStartFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        CompoundButton auto = screen.getBinding().itemAuto.getSwitchView();
        // Aiming at the opposite of what is stored makes the write observable whatever the
        // starting value: a stored false gives a wanted true.
        boolean wanted = !stored(screen);

        // Pressing around setChecked makes the change look like a touch, for listeners that use
        // isPressed to tell user changes from programmatic ones.
        auto.setPressed(true);
        auto.setChecked(wanted);
        auto.setPressed(false);
        long end = System.currentTimeMillis() + 10_000L;
        while (stored(screen) != wanted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(wanted, stored(screen));
        // The switch must also still show the new value after the write, rather than having been
        // turned back.
        assertEquals(wanted, auto.isChecked());
    }
}
