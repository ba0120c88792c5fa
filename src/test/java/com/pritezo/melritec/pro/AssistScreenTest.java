/*
 * Opens the app through StartApp, navigates its NavHostFragment to the assist screen and clicks
 * two items. The UI-info click ends in an asynchronous failure, so the test pumps the main looper
 * until the view model's state shows Fail. The clear click is checked right away against the MMKV
 * store.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.sync.MmkvStore;

import com.github.syleza.mvrx.Fail;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The assist screen's items: a watch query without a connected watch ends as a failure in the
 * screen's state, and "clear test data" removes the stored ad and server-time entries.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class AssistScreenTest {

    @Test
    public void itemsQueryTheWatchAndClearTestData() throws Exception {
        Activity activity = StartApp.open(StartApp.launch("user"));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        host.getNavController().navigate(R.id.assistFragment);
        // Navigation commits the fragment through the main looper, and idling it lets the fragment
        // become the primary navigation fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AssistFragment assist = (AssistFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        assist.getViewBind().itemUiInfo.performClick();
        // Polls for at most 10 s, idling the looper every 20 ms; the assert after the loop fails
        // if Fail never arrived.
        long end = System.currentTimeMillis() + 10_000L;
        while (!(assist.getViewModel().getStateFlow().getValue().asyncUiInfo instanceof Fail)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(assist.getViewModel().getStateFlow().getValue().asyncUiInfo instanceof Fail);

        MmkvStore.putValue("cached", "MMKV_KEY_CACHE_AD_DATA");
        assist.getViewBind().itemClearTestData.performClick();
        // No looper idle comes before this read, so the clearing must complete within the click
        // itself.
        assertEquals("", MmkvStore.getString("MMKV_KEY_CACHE_AD_DATA", ""));
    }
}
