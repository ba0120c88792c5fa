/*
 * Opens the dial push screen, a nested NavHostFragment with its own graph, and checks that the
 * pager's first page is the resumed dial list. It then gets the DfuViewModel scoped to the push
 * graph's back stack entry and starts a transfer with no watch connected. Observers tied to the
 * nested host's lifecycle collect progress values and failures, and a success makes the test fail.
 * The test waits for a failure and checks that it is a BleDisconnectedException, that the last
 * progress value is null and that the model no longer reports running.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel;
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketListFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Pushing a dial from the dial push screens without a connected watch: the dial tab's list page
 * comes up (its view models are the push graph's), and the push graph's transfer ends as
 * "disconnected" with no transfer left running.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class DialPushRefusalTest {

    @Test
    public void aDialPushWithoutAWatchEndsDisconnected() throws Exception {
        Activity activity = StartApp.open(StartApp.launch("user"));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        Bundle args = new Bundle();
        args.putBoolean("aigc", false);
        host.getNavController().navigate(R.id.dialPushFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        // The push destination is itself a NavHostFragment, so the graph's screens live in its
        // child manager.
        NavHostFragment dialPush = (NavHostFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The dial tab's list page comes up once the pager is laid out.
        Fragment parent = dialPush.getChildFragmentManager().getPrimaryNavigationFragment();
        // Advances the looper clock by a second so delayed layout work runs. "f0" is the tag
        // ViewPager2's FragmentStateAdapter gives the page whose item id is 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment page = parent.getChildFragmentManager().findFragmentByTag("f0");
        assertTrue("the dial list page is shown: " + page, page instanceof DialPacketListFragment && page.isResumed());
        // The view model that the push dialogs share (hiltNavGraphViewModels(R.id.dial_push_nav_graph)).
        NavBackStackEntry graph = dialPush.getNavController().getBackStackEntry(R.id.dial_push_nav_graph);
        // Built from the graph entry's store with Hilt's factory, this returns the instance
        // already held in that store rather than a separate one.
        DfuViewModel dfu = new ViewModelProvider(graph.getViewModelStore(), HiltViewModelFactory.create(activity, graph),
                graph.getDefaultViewModelCreationExtras()).get(DfuViewModel.class);

        List<Integer> progress = new ArrayList<>();
        List<Throwable> failures = new ArrayList<>();
        // The success callback throws, so a push that completes fails the test. The other two
        // callbacks return Unit, as Kotlin function types require.
        dfu.observe(dialPush.getLifecycle(), p -> { progress.add(p); return Unit.INSTANCE; },
                () -> { throw new AssertionError("a push without a watch succeeded"); },
                e -> { failures.add(e); return Unit.INSTANCE; });
        // Idling first lets the observers attach before the transfer starts.
        shadowOf(Looper.getMainLooper()).idle();
        dfu.startDfu(3, Uri.parse("https://example.com/dial.bin"), (byte) 0);
        long end = System.currentTimeMillis() + 10_000L;
        // Waits up to 10 s for the first failure to be recorded.
        while (failures.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Exactly one failure: the transfer is reported as failed only once.
        assertEquals(1, failures.size());
        assertTrue(String.valueOf(failures.get(0)), failures.get(0) instanceof BleDisconnectedException);
        // A null as the last progress value marks the transfer as cleared. progress must hold at
        // least one value, or get throws.
        assertEquals("no transfer runs afterwards", null, progress.get(progress.size() - 1));
        assertTrue(!dfu.isRunning());
    }
}
