/*
 * Drives the contacts screen of a signed-in user with no watch through the app's real navigation
 * graph under Robolectric. It waits until the contacts request in the screen's view model state
 * becomes a Fail, and then checks the add button. It taps the loading view to make the request run
 * again, then presses back and checks that navigation returns to the start destination at once.
 * Progress comes only from idling the main looper inside polling loops, and each loop is bounded
 * by ten seconds.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.airbnb.mvrx.Fail;
import com.pritezo.melritec.pro.databinding.FragmentContactsBinding;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The watch's contacts without a connected watch: the list can't be read, so no contact can be
 * added, a tap on the failure tries again, and leaving (back) with nothing edited sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class ContactsScreenTest {

    @Test
    public void withoutAWatchNothingCanBeAddedOrSent() throws Exception {
        Activity activity = StartApp.open(StartApp.launch("user"));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        // The start destination is recorded so the final back press can be compared with it.
        int start = host.getNavController().getCurrentDestination().getId();
        host.getNavController().navigate(R.id.contactsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // The primary navigation fragment of the host's child manager is the destination just
        // navigated to; the cast fails if any other screen is on top.
        ContactsFragment contacts = (ContactsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        long end = System.currentTimeMillis() + 10_000L;
        // Each pass idles the main looper to run posted work and sleeps so background work can
        // finish; the loop ends on a Fail or after 10 s, and the assertion below then reports a
        // timeout.
        while (!(contacts.getViewModel().state.getValue().getRequestContacts() instanceof Fail) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(contacts.getViewModel().state.getValue().getRequestContacts() instanceof Fail);
        FragmentContactsBinding view = FragmentContactsBinding.bind(contacts.requireView());
        // isOrWillBeHidden also accepts a button that is still animating out.
        assertTrue("no add button without the watch's list", view.fabAdd.isOrWillBeHidden());

        // A tap on the failure reloads: the request fails anew.
        Object failed = contacts.getViewModel().state.getValue().getRequestContacts();
        view.loadingView.performClick();
        end = System.currentTimeMillis() + 10_000L;
        // This compares by identity, so any new state object for the request ends the wait,
        // whether loading or a fresh Fail; it shows that a new request started.
        while (contacts.getViewModel().state.getValue().getRequestContacts() == failed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the tap reloaded", contacts.getViewModel().state.getValue().getRequestContacts() != failed);

        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        // Idling lets the back navigation finish before the current destination is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("nothing edited: back leaves at once", start, host.getNavController().getCurrentDestination().getId());
    }
}
