/*
 * Exercises EventManager's store of page events around an upload: events are counted per page and
 * type, taken out for a report, and merged back if the report fails. The first test adds an event
 * at the moment the upload rewrites the "pageEvents" preference and expects that event to survive.
 * The second expects a failed report's counts to add onto events recorded while it was pending.
 * Both clear the singleton's stored events and report cache first, so earlier tests leave nothing
 * behind.
 */
package com.brinotor.smlibrary.browser.lib.utils.event;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brinotor.smlibrary.utils.SMGameClient;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The guide's page events and their upload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventManagerTest {

    @Test
    public void anEventAddedWhileAnUploadEmptiesTheStoreIsKeptForTheNextOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SMGameClient.init(app, "key", "name");
        EventManager events = EventManager.Companion.getInstance();
        // Empties the stored events and the copy held for a pending report, so only this test's
        // events are counted.
        events.deleteAllEventsSync();
        events.clearCacheAfterReportSync();
        events.addOrUpdateEventSync(PageType.PAGE_1, EventType.PAGE_VIEW, 1, false, false);

        // The guide adds its next event on its worker thread just as the upload empties the store.
        Thread[] adder = new Thread[1];
        // A write to the "pageEvents" key of these preferences is taken as the moment the upload
        // empties the store.
        SharedPreferences prefs = app.getSharedPreferences("sm_game_sdk", Context.MODE_PRIVATE);
        SharedPreferences.OnSharedPreferenceChangeListener onChange = (p, key) -> {
            // The null check makes only the first change start the adder; later writes, including
            // the adder's own, do nothing.
            if ("pageEvents".equals(key) && adder[0] == null) {
                adder[0] = new Thread(() -> events.addOrUpdateEventSync(PageType.PAGE_1, EventType.SKIP_CLICK, 1, false, false));
                adder[0].start();
                try {
                    // Waits at most 300 ms, so the listener returns even if the add is blocked
                    // behind the upload; the later join waits for it to finish.
                    adder[0].join(300);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        };
        prefs.registerOnSharedPreferenceChangeListener(onChange);
        List<PageEventGroup> uploaded = new ArrayList<>();
        // runBlocking drives the suspend upload, and the lambda in place of the network call
        // records the groups it is handed.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> events.executeNetworkRequest(
                (sent, c2) -> uploaded.addAll(sent), null, c));
        adder[0].join();
        prefs.unregisterOnSharedPreferenceChangeListener(onChange);

        // Only the PAGE_VIEW stored before the upload is sent; the SKIP_CLICK added mid-upload
        // must remain stored, not be wiped with the sent events.
        assertEquals(List.of(new PageEventGroup(1, List.of(new EventItem(EventType.PAGE_VIEW.getValue(), 1)))), uploaded);
        assertEquals(List.of(new PageEventGroup(1, List.of(new EventItem(EventType.SKIP_CLICK.getValue(), 1)))),
                events.getAllEventsSync());
    }

    @Test
    public void aFailedReportPutsItsEventsBackBesideTheOnesAddedMeanwhile() {
        SMGameClient.init(RuntimeEnvironment.getApplication(), "key", "name");
        EventManager events = EventManager.Companion.getInstance();
        events.deleteAllEventsSync();
        events.clearCacheAfterReportSync();
        events.addOrUpdateEventSync(PageType.PAGE_1, EventType.PAGE_VIEW, 1, false, false);

        // Taking the events out for a report returns the one pending group: page 1 with a single
        // PAGE_VIEW.
        assertEquals(List.of(new PageEventGroup(1, List.of(new EventItem(EventType.PAGE_VIEW.getValue(), 1)))),
                events.prepareForReportSync());
        // A second PAGE_VIEW arrives while the report is still out.
        events.addOrUpdateEventSync(PageType.PAGE_1, EventType.PAGE_VIEW, 1, false, false);
        events.restoreAfterReportFailedSync();

        // The restored event and the new one share page and type, so they merge into one item with
        // count 1 + 1 = 2.
        assertEquals(List.of(new PageEventGroup(1, List.of(new EventItem(EventType.PAGE_VIEW.getValue(), 2)))),
                events.getAllEventsSync());
    }
}
