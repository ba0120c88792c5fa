/*
 * Opens the main screen for a signed-in user, switches to the Mine tab by clicking its bottom
 * navigation item, and clicks the FAQ row. It then checks that the web view destination received
 * the expected title resource and URL as arguments.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Mine tab's FAQ row opens the FAQ page of the app's language in the web view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class MineFaqTest {

    @Test
    public void theFaqRowOpensTheFaqPage() throws Exception {
        MainActivity main = (MainActivity) StartApp.open(StartApp.launch("user"));
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // The tab's item view carries the destination id, so clicking it selects the Mine tab. The
        // idle lets the fragment transaction finish before the row is looked up.
        main.viewBind.bottomNavView.findViewById(R.id.mineFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.item_faq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.webViewFragment, host.getNavController().getCurrentDestination().getId());
        Bundle args = host.getChildFragmentManager().getPrimaryNavigationFragment().requireArguments();
        // The title travels as a string resource id, read with getInt, rather than as resolved
        // text.
        assertEquals(R.string.mine_item_150366, args.getInt("title"));
        // The host's language is English.
        assertEquals("https://help.example/oss/static/app/faq-v2/index.html?platform=android&lang=en", args.getString("url"));
    }
}
