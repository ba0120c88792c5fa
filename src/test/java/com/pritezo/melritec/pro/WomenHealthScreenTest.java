/*
 * Walks the women's health screens through the navigation controller of the signed-in app,
 * clicking real views and judging by their visibility rather than by internal state. The home page
 * is reached a second time after a pop, so its fragment and views are looked up afresh there.
 * References taken before navigating away may belong to a view that has since been replaced. Every
 * wait polls the main looper for at most ten seconds.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.pritezo.melritec.pro.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Women's health from its home page: switching it on starts the menstruation mode and shows its
 * summary; saving another mode's settings asks first, then that mode is in use; switching it off
 * hides the modes again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class WomenHealthScreenTest {

    // Returns once the view has the wanted visibility, or after ten seconds, without failing
    // itself. The assertion that follows each call is what reports a timeout.
    private static void awaitVisibility(View view, int visibility) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000L;
        while (view.getVisibility() != visibility && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void switchingOnStartsTheMenstruationModeAndOffHidesIt() throws Exception {
        Activity activity = StartApp.open(StartApp.launch("user"));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        host.getNavController().navigate(R.id.whHomePageFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // NavHostFragment makes the current destination's fragment the primary navigation fragment
        // of its child manager, which is how the test gets hold of the home page.
        Fragment home = host.getChildFragmentManager().getPrimaryNavigationFragment();
        View detail = home.requireView().findViewById(R.id.layout_detail);
        View summary = home.requireView().findViewById(R.id.tv_mode_menstruation_summary);
        // The switch's state may be applied after the first idle, so the hidden layout is awaited
        // before the first check.
        awaitVisibility(detail, View.GONE);
        assertEquals("off at first: only the switch", View.GONE, detail.getVisibility());

        // Clicking the enabled item turns women's health on. The menstruation summary is then
        // awaited, as the state may again be applied a little later.
        home.requireView().findViewById(R.id.item_enabled).performClick();
        awaitVisibility(summary, View.VISIBLE);
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertEquals("the menstruation mode is the one in use", View.VISIBLE, summary.getVisibility());

        // Saving another mode's settings asks first; OK makes it the mode in use.
        home.requireView().findViewById(R.id.item_mode_pregnancy_prepare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a mode other than the one in use opens the settings destination instead of
        // switching modes at once.
        assertEquals(R.id.whSettingsFragment, host.getNavController().getCurrentDestination().getId());
        Fragment settings = host.getChildFragmentManager().getPrimaryNavigationFragment();
        settings.requireView().findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation is found by its tag in the settings fragment's child manager. Null here
        // means no question was asked.
        DialogFragment ask = (DialogFragment) settings.getChildFragmentManager().findFragmentByTag("modeChange");
        assertNotNull("another mode: asked first", ask);
        ((AlertDialog) ask.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After OK, the navigation happens asynchronously, so the loop waits until the detail
        // destination is the current one.
        long end = System.currentTimeMillis() + 10_000L;
        while (host.getNavController().getCurrentDestination().getId() != R.id.whDetailFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(R.id.whDetailFragment, host.getNavController().getCurrentDestination().getId());
        // With inclusive false, the home page stays on the stack and becomes current again.
        host.getNavController().popBackStack(R.id.whHomePageFragment, false);
        shadowOf(Looper.getMainLooper()).idle();

        // Both home and detail are fetched again after the pop, because the earlier references may
        // point at a view that no longer exists.
        home = host.getChildFragmentManager().getPrimaryNavigationFragment();
        detail = home.requireView().findViewById(R.id.layout_detail);
        awaitVisibility(home.requireView().findViewById(R.id.tv_mode_pregnancy_prepare_summary), View.VISIBLE);
        assertEquals("the mode saved is the one in use", View.VISIBLE,
                home.requireView().findViewById(R.id.tv_mode_pregnancy_prepare_summary).getVisibility());
        // A second click on the same switch turns women's health off again.
        home.requireView().findViewById(R.id.item_enabled).performClick();
        awaitVisibility(detail, View.GONE);
        assertEquals("switched off: the modes are hidden", View.GONE, detail.getVisibility());
    }
}
