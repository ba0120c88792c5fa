/*
 * Starts SportService through Robolectric's service controller with the same extras a real start
 * carries, then checks what the service saved or holds. The first test reads the Room database
 * from the app's Hilt component and polls until the saved record appears. The second seeds shared
 * preferences before the service is created, so the start sees the cached workout.
 */
package com.pritezo.melritec.pro.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pritezo.melritec.pro.DaggerMyApplication_HiltComponents_SingletonC;
import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;

import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A workout recorded by the sport service is saved for its user when it ends. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class SportServiceTest {

    // The user the workout is started for, and the user the record is looked up by; the two must
    // match or the query finds nothing.
    private static final long USER_ID = 10001L;

    @Test
    public void anEndedWorkoutIsSavedForItsUser() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, SportService.class)
                .putExtra(SportService.EXTRA_SPORT_TYPE, 1)
                .putExtra(SportService.EXTRA_USER_ID, USER_ID);
        // create followed by startCommand delivers the start intent, whose sport type and user the
        // workout is started with.
        SportService service = Robolectric.buildService(SportService.class, start).create().startCommand(0, 1).get();
        SportService.setActive(service, true);
        // buildReport returns the workout's id as text. It must be in UUID form, or
        // UUID.fromString below throws.
        String id = service.buildReport(service.currentSport, null);

        AppDatabase db = ((DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl) app.generatedComponent())
                .getAppDatabaseProvider().get();
        Object record = null;
        // The save finishes later, so the loop runs up to 100 rounds. Each round idles the main
        // looper, calls the DAO's suspend query through runBlocking, and sleeps 50 ms if nothing
        // is found yet, about five seconds in all.
        for (int i = 0; i < 100 && record == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            record = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> db.sportDao().queryRecord(USER_ID, UUID.fromString(id), c));
            if (record == null) Thread.sleep(50);
        }
        assertNotNull("the ended workout is saved", record);
    }

    @Test
    public void aNewWorkoutAfterOneTakenUpFromTheCacheStartsFromZero() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("libSportCacheRecord", 0).edit()
                .putInt("unfinished_sport_type", 1).putInt("duration", 600_000).putInt("steps", 800).commit();
        Intent start = new Intent(app, SportService.class).putExtra(SportService.EXTRA_SPORT_TYPE, 2);
        SportService service = Robolectric.buildService(SportService.class, start).create().startCommand(0, 1).get();
        SportService.setActive(service, true);
        SportService.setActive(service, false);
        // A type 2 workout started and then paused must show a duration of 0, not the cached
        // 600000.
        assertEquals(0, service.currentSport.getDuration());
    }
}
