/*
 * Smoke-tests the main navigation graph with a signed-in user, plus four narrower checks. These
 * cover the drink water interval picker, the game categories screen letting go of its list, the
 * Mine tab badge for a pending upgrade, and the screens nested in the dial push host. Most tests
 * follow the same steps: open the main activity, navigate the nav_host controller and idle the
 * main looper once. They then compare the current destination by resource entry name and require
 * the primary navigation fragment to be resumed.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;
import com.pritezo.melritec.pro.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The screens that the main navigation opens without arguments come up through the app's Hilt
 * component (their injectors, view models and Mavericks factories), with a user signed in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class ScreensTest {

    @Test
    public void mainNavigationOpensItsScreens() throws Exception {
        Activity activity = StartApp.open(StartApp.launch("user"));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        // Each navigation pushes onto the same back stack, so every screen in this list opens on
        // top of the one before it rather than from a fresh start.
        int[] destinations = {
            R.id.deviceFragment, R.id.mineFragment, R.id.settingsFragment, R.id.unitFragment,
            R.id.accountManageFragment, R.id.friendFragment, R.id.drinkWaterFragment,
            R.id.healthMonitorFragment, R.id.protectionReminderFragment, R.id.editUserFragment,
            R.id.contactsFragment, R.id.heartRateAlarmFragment, R.id.notificationOtherFragment, R.id.feedbackFragment,
            R.id.sportHistoryFragment, R.id.dialComponentFragment, R.id.notificationFragment, R.id.alarmFragment,
            R.id.gpsHotStartFragment, R.id.jalleRenFragment, R.id.oxygenFragment, R.id.bloodPressureFragment,
            R.id.pressureFragment, R.id.temperatureFragment, R.id.sleepFragment, R.id.exerciseFragment, R.id.ecgFragment,
            R.id.bookFragment, R.id.deviceSpecifyFragment, R.id.deviceBindFragment, R.id.assistFragment,
            R.id.melnoRelCategoryFragment, R.id.gamePushFragment, R.id.dialPushFragment,
            R.id.accountBindFragment, R.id.accountDeleteFragment, R.id.modifyPwdFragment, R.id.deviceInfoFragment,
            R.id.sedentaryFragment, R.id.turnWristLightingFragment, R.id.collectionCodeFragment, R.id.businessCardFragment,
            R.id.audioSelectFragment
        };
        // The bind, dial push, account bind and song selection screens get the arguments their callers give.
        Bundle args = new Bundle();
        // The same bundle goes to every destination, including those that use none of these keys;
        // 1L << 20 is 1,048,576.
        args.putBoolean("isAfterFillUser", false);
        args.putBoolean("aigc", false);
        args.putBoolean("isPhone", true);
        args.putInt("formats", 1);
        args.putLong("freeSpace", 1L << 20);
        for (int id : destinations) {
            host.getNavController().navigate(id, args);
            shadowOf(Looper.getMainLooper()).idle();
            // Entry names make a failure message name the screen instead of showing an int id.
            String name = activity.getResources().getResourceEntryName(id);
            assertEquals(name, activity.getResources().getResourceEntryName(host.getNavController().getCurrentDestination().getId()));
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            // Requiring isResumed rules out a fragment that was attached but never reached the
            // resumed state.
            assertTrue(name, shown != null && shown.isResumed());
        }
    }

    @Test
    public void drinkWaterIntervalOpensItsPicker() throws Exception {
        Activity activity = StartApp.open(StartApp.launch("user"));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        host.getNavController().navigate(R.id.drinkWaterFragment);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The picker is added as a child of the drink water fragment and is found by its
        // "interval" tag, after one idle lets that transaction commit.
        shown.requireView().findViewById(R.id.item_interval).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.getChildFragmentManager().findFragmentByTag("interval") != null);
    }

    /** Leaving the game categories lets go of their list view: the kept adapter no longer holds it. */
    @Test
    public void gameCategoriesReleaseTheirListOnLeaving() throws Exception {
        Activity activity = StartApp.open(StartApp.launch("user"));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        host.getNavController().navigate(R.id.melnoRelCategoryFragment);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.recyclerView);
        // The adapter is held across navigation, because the list view itself is destroyed when
        // the screen is left.
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        host.getNavController().navigate(R.id.mineFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView registers an observer on its adapter and drops it only when the adapter
        // is swapped or cleared. This therefore passes only if the screen detaches the adapter as
        // its view goes.
        assertTrue("the adapter still observes the destroyed list", !adapter.hasObservers());
    }

    /** A newer app version found by the last check badges the mine tab, and only that tab. */
    @Test
    public void appUpgradeBadgesTheMineTab() throws Exception {
        // The upgrade version is stored between launch and open, so the main screen can already
        // find it when it starts.
        Intent next = StartApp.launch("user");
        PublicStorage publicStorage = ((DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl)
                ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent()).publicStorageProvider.get();
        StartApp.await((scope, c) -> publicStorage.setAppUpgradeVersion("999.0", c));
        BottomNavigationView nav = ((MainActivity) StartApp.open(next)).viewBind.bottomNavView;
        // Runs up to 250 rounds of 20 ms, about 5 s. getBadge returns null until a badge has been
        // created for that item, and the device tab must never get one.
        for (int i = 0; i < 250 && nav.getBadge(R.id.mineFragment) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(nav.getBadge(R.id.mineFragment).isVisible());
        assertNull(nav.getBadge(R.id.deviceFragment));
    }

    /** Inside the dial push host, the custom dial and AI dial screens come up too. */
    @Test
    public void dialPushOpensTheCustomAndAiDialScreens() throws Exception {
        Activity activity = StartApp.open(StartApp.launch("user"));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        Bundle args = new Bundle();
        args.putBoolean("aigc", false);
        host.getNavController().navigate(R.id.dialPushFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        // The dial push destination is itself a NavHostFragment with its own controller and child
        // fragment manager. Its inner screens are therefore reached and checked through it, not
        // through host.
        NavHostFragment dialPush = (NavHostFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        for (int id : new int[] {R.id.dialCustomFragment, R.id.aigcHomePageFragment}) {
            // Both ids are navigated within the nested graph, the second on top of the first.
            dialPush.getNavController().navigate(id);
            shadowOf(Looper.getMainLooper()).idle();
            String name = activity.getResources().getResourceEntryName(id);
            assertEquals(name, activity.getResources().getResourceEntryName(dialPush.getNavController().getCurrentDestination().getId()));
            Fragment shown = dialPush.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(name, shown != null && shown.isResumed());
        }
    }
}
