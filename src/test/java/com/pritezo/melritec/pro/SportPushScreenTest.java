/*
 * Exercises the sport push screen of a watch that is not connected, in two ways: one test reaches
 * it from the device tab and drives a pull-to-refresh until the loading view reports its error,
 * the other opens the push dialog directly with two spaces and follows a push through the screen's
 * DfuViewModel until it fails. Both tests end on a failure path. The helpers idleUntil and pull
 * feed the main looper and touch events by hand, because Robolectric runs posted work only when
 * told to.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.pritezo.melritec.pro.databinding.DialogSportDfuBinding;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.model.sport.push.SportPacket;
import com.pritezo.melritec.pro.ui.DeviceFragment;
import com.pritezo.melritec.pro.ui.MainActivity;
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel;
import com.pritezo.melritec.pro.ui.device.sport.push.SportDfuDialogFragment;
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushFragment;
import com.pritezo.melritec.pro.ui.widget.LoadingView;
import com.pritezo.melritec.sdk.v2.model.settings.sport.FcSportSpace;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Sport push from the device tab of a bound watch that is not connected: the screen waits for the
 * watch, and a pull-to-refresh loads the list, which ends in the screen's load error (no server
 * here, and the watch answers "not connected" for its sport spaces); the push dialog offers the
 * watch's spaces and its push ends as "disconnected".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class SportPushScreenTest {

    // Advances the main looper's clock by 50 ms each round, so delayed posts come due, sleeps 20
    // ms for background threads, and fails the test if the condition still does not hold after 20
    // s.
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A finger drags the list down by half a screen and lets go; the layout then calls its refresh
     * listener when its spinner animation ends, which this host does not run, so the listener is
     * called as that animation's end would.
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // All events share one down time. Twenty moves of 50 px take the touch from y 10 to y
        // 1010, ten ms apart, and UP comes at that point 250 ms after DOWN; the assertion checks
        // that this drag was enough to start a refresh.
        long down = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10f, 0));
        for (int i = 1; i <= 20; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, 10f + i * 50f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 250, MotionEvent.ACTION_UP, x, 1010f, 0));
        assertTrue("the pull starts a refresh", layout.isRefreshing());
        // mListener is a private field of SwipeRefreshLayout read by reflection; getDeclaredField
        // throws NoSuchFieldException if the library has no field of that name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void theSportPushRowOpensTheScreenAndAPullLoadsItUpToItsFailure() throws Exception {
        // The user case opens MainActivity, whose bottom bar is then switched to the device tab.
        Activity activity = StartApp.open(StartApp.launch("user"));
        ((MainActivity) activity).viewBind.bottomNavView.setSelectedItemId(R.id.deviceFragment);
        // Idling lets the tab switch commit, so the device fragment is primary before it is cast.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        DeviceFragment device = (DeviceFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Binds a watch by address without connecting it; the sport push row is then waited for,
        // and idleUntil fails the test if it never shows.
        device.deviceManager.bind("C0:11:22:33:44:55", "Watch");
        View row = device.requireView().findViewById(R.id.item_sport_push);
        idleUntil(row::isShown);

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // isResumed confirms the navigation has finished, not only that the fragment exists.
        assertTrue("the sport push screen is shown: " + shown, shown instanceof SportPushFragment && shown.isResumed());
        SportPushFragment screen = (SportPushFragment) shown;
        LoadingView loading = screen.getViewBind().loadingView;
        // The list loads once the watch connects; until then the screen waits.
        assertEquals(LoadingView.STATE_LOADING, loading.loadState);

        // The pull reaches the refresh listener; the wait then requires the loading view to end in
        // its error state.
        pull(screen.getViewBind().refreshLayout);
        idleUntil(() -> loading.loadState == LoadingView.STATE_ERROR);
        assertTrue(loading.isShown());
        // After the error the spinner must be stopped and the list must stay empty.
        assertTrue(!screen.getViewBind().refreshLayout.isRefreshing());
        assertEquals(0, screen.getSportAdapter().getItemCount());
    }

    @Test
    public void thePushDialogOffersTheWatchSpacesAndItsPushEndsDisconnected() throws Exception {
        Activity activity = StartApp.open(StartApp.launch("user"));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        // Navigates straight to the push screen; no watch is bound in this test.
        host.getNavController().navigate(R.id.sportPushFragment);
        shadowOf(Looper.getMainLooper()).idle();
        SportPushFragment screen = (SportPushFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // As a tap on a face opens it once the watch has given its spaces.
        ArrayList<FcSportSpace> spaces = new ArrayList<>(List.of(new FcSportSpace(7, true, (byte) 1), new FcSportSpace(0xFFFF, true, (byte) 2)));
        // The packet's first argument 7 is the same number as the first space's.
        SportPacket packet = new SportPacket(7, null, "https://example.com/7.bin", "face 7", "cn 7", 0L, 1024L);
        // Created and shown as a child of the screen, so it shares the screen's child fragment
        // manager.
        SportDfuDialogFragment dialog = SportDfuDialogFragment.Companion.newInstance("face 7", packet, (byte) 1, spaces);
        dialog.show(screen.getChildFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's window is not laid out here, so its decor view is measured at exactly 1080
        // wide and at most 1920 high and laid out; without this the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null.
        View decor = dialog.requireDialog().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());

        DialogSportDfuBinding view = dialog.getViewBind();
        assertEquals("two spaces to choose from", View.VISIBLE, view.layoutSelect.getVisibility());
        // Two spaces give two rows.
        assertEquals(2, view.recyclerView.getAdapter().getItemCount());
        // Row 1 is the second space, built with a last argument of 2; clicking it is expected to
        // set the adapter's spaceType to 2.
        view.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(2, dialog.getPacketAdapter().spaceType);

        // Fetched with the screen as owner; the test relies on the dialog's push being reported
        // through this instance.
        DfuViewModel dfu = new ViewModelProvider(screen).get(DfuViewModel.class);
        // Errors are collected here; the success callback throws, so a push that succeeds fails
        // the test.
        List<Throwable> failures = new ArrayList<>();
        dfu.observe(screen.getLifecycle(), p -> Unit.INSTANCE,
                () -> { throw new AssertionError("a push without a watch succeeded"); },
                e -> { failures.add(e); return Unit.INSTANCE; });
        // The state view's click starts the push; the wait then requires at least one failure.
        view.stateView.performClick();
        idleUntil(() -> !failures.isEmpty());
        assertTrue(String.valueOf(failures.get(0)), failures.get(0) instanceof BleDisconnectedException);
    }
}
