/*
 * Drives the sport history flow under Robolectric: a signed-in start through StartApp, a workout
 * record saved straight into the app's database, navigation to the history list, a tap on its row
 * and the detail screen that the tap starts. The record is saved before the history screen opens,
 * so the list reads it on its first load. The list and the detail pages fill in asynchronously, so
 * the checks wait through await, which pumps the main looper until a condition holds or the
 * timeout passes.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.model.data.SportLatLng;
import com.pritezo.melritec.pro.model.data.SportRecord;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The sport history lists the user's saved workout and opens its detail, with its track page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class SportHistoryTest {

    // Upper bound for await; once it passes, await returns quietly, and the assertion after the
    // wait is what reports the miss.
    private static final long TIMEOUT_MS = 10_000L;

    private interface Condition {
        boolean holds();
    }

    // Checks the condition, then idles the main looper and sleeps 20 ms, in turns; the sleep lets
    // background work such as database reads post its results to the main thread. It never throws
    // on timeout.
    private static void await(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.holds() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void historyListsTheSavedWorkoutAndOpensItsDetail() throws Exception {
        Activity activity = StartApp.open(StartApp.launch("user"));
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The database comes from the Hilt singleton component, the same instance the app's
        // screens get, so the record saved here is the one the history list reads.
        AppDatabase db = ((DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl) app.generatedComponent())
                .getAppDatabaseProvider().get();
        UUID id = UUID.randomUUID();
        // Two points one minute apart; a workout with a track is what the detail check below
        // expects to have four pages.
        List<SportLatLng> track = Arrays.asList(new SportLatLng(22.54, 113.93, 0L, 0, 1, 0f, 0),
                new SportLatLng(22.55, 113.94, 60_000L, 60, 0, 0f, 0));
        // The record is dated now, so the list should hold one month header and one workout row,
        // hence the count of 2 below; the row title for this record is expected to start with
        // 5.00.
        SportRecord record = new SportRecord(id, new Date(), 1800, 5000f, 300f, 6000, 0f, 0, 1, track, null);
        // Runs the suspend DAO call to completion on this thread, so the row exists before the
        // history screen is opened.
        StartApp.await((scope, c) -> db.sportDao().saveNewAppRecord(StartApp.USER_ID, record, c));

        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        host.getNavController().navigate(R.id.sportHistoryFragment);
        // Idling commits the navigation, so the history fragment is the primary navigation
        // fragment and has its view when it is looked up next.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.recyclerView);
        // Position 0 is the month header and 1 is the workout; findViewHolderForAdapterPosition
        // returns null until that row is laid out, so the wait also covers layout.
        await(() -> list.getAdapter().getItemCount() >= 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("the month and the workout", 2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertNotNull(row);
        assertTrue(((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString().startsWith("5.00"));

        row.itemView.performClick();
        // Robolectric records the started intent instead of launching it, so the detail screen is
        // built from that intent by hand.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SportDetailActivity.class.getName(), detail.getComponent().getClassName());
        SportDetailActivity screen = Robolectric.buildActivity(SportDetailActivity.class, detail).setup().get();
        ViewPager2 pages = screen.getViewBind().viewPager;
        // The test treats the pager's adapter appearing as the sign that the record was loaded.
        await(() -> pages.getAdapter() != null);
        assertNotNull("the record was loaded", pages.getAdapter());
        assertEquals("detail, track, pace and chart pages for a workout with a track", 4, pages.getAdapter().getItemCount());

        // Tab 1 is the track page; idling after the click lets that page create its view, which
        // holds the map container.
        screen.getViewBind().tabLayout.getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup map = screen.findViewById(R.id.layout_map_container);
        assertNotNull("the track page is shown", map);
        assertTrue("with its map", map.getChildCount() > 0);
    }
}
