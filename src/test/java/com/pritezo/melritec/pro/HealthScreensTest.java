/*
 * Seeds the heart rate table for the signed-in user, opens the heart rate screen and checks its
 * list, then opens the day's row and checks the detail list. The data is written through the app's
 * own AppDatabase, taken from the Hilt component, before any navigation, so the screens read it
 * from the same store. Lists fill asynchronously, so each check waits by idling the main looper
 * and sleeping until the adapter has items or TIMEOUT_MS passes. awaitShown confirms that each
 * navigation landed on a resumed fragment.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.model.data.HeartRateRecord;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity;
import com.pritezo.melritec.pro.ui.data.adapter.BaseHealthAdapter;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * With a user signed in, the heart rate screen of the home tab lists the day that the watch's measurements were saved for and opens its
 * detail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class HealthScreensTest {

    // Upper bound in milliseconds for each polling loop. The loops end silently, leaving the
    // assertions after them to report a timeout.
    private static final long TIMEOUT_MS = 10_000L;

    @Test
    public void heartRateScreenListsTheSavedDayAndOpensItsDetail() throws Exception {
        Activity activity = StartApp.open(StartApp.launch("user"));
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppDatabase db = ((DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl) app.generatedComponent())
                .getAppDatabaseProvider().get();
        long now = System.currentTimeMillis();
        // Two measurements a minute apart, 70 and 80, give one day whose average is (70 + 80) / 2
        // = 75 and whose detail holds 2 entries, as asserted below.
        StartApp.await((scope, c) -> db.heartRateDao().saveDeviceData(StartApp.USER_ID, Arrays.asList(
                new HeartRateItemEntity(StartApp.USER_ID, new Date(now - 60_000L), 70, 0, 1, 0),
                new HeartRateItemEntity(StartApp.USER_ID, new Date(now), 80, 0, 1, 0)), c));

        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        host.getNavController().navigate(R.id.heartRateFragment);
        Fragment shown = awaitShown(host, R.id.heartRateFragment);
        RecyclerView list = shown.requireView().findViewById(R.id.recycler_view);
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        // The list stays empty until the screen's data reaches the adapter. The sleep gives real
        // time to any work that does not run on the main looper.
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        @SuppressWarnings("unchecked")
        BaseHealthAdapter<HeartRateRecord> adapter = (BaseHealthAdapter<HeartRateRecord>) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("the day's average of the saved measurements", 75, adapter.getSources().get(0).getAvgHeartRate());
        assertEquals(View.GONE, shown.requireView().findViewById(R.id.empty_view).getVisibility());

        // This is null until the row has been laid out, hence the assertion before the click.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull("the day's row is shown", row);
        row.itemView.performClick();
        Fragment detail = awaitShown(host, R.id.heartRateDetailFragment);
        // Searching within layout_content picks the recycler_view inside it. findViewById from the
        // root would return the first view with that id in the whole tree.
        RecyclerView measurements = detail.requireView().findViewById(R.id.layout_content).findViewById(R.id.recycler_view);
        end = System.currentTimeMillis() + TIMEOUT_MS;
        // The adapter may still be null right after the detail appears, so both a null adapter and
        // an empty one count as not ready.
        while ((measurements.getAdapter() == null || measurements.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the day's detail lists its measurements", 2, measurements.getAdapter().getItemCount());

    }

    // Idles once and checks immediately, with no retry. Comparing resource entry names makes a
    // failure name both destinations instead of two ints. The isResumed check requires the
    // fragment to have completed its lifecycle to resumed.
    private static Fragment awaitShown(NavHostFragment host, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = host.getResources().getResourceEntryName(id);
        assertEquals(name, host.getResources().getResourceEntryName(host.getNavController().getCurrentDestination().getId()));
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(name, shown != null && shown.isResumed());
        return shown;
    }
}
