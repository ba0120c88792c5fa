/*
 * Feeds location fixes straight into the LocationCallback that the service's location helper
 * registered, then checks the workout's coord type, recorded points and distance. The callback is
 * reached by reflection through the private fields locationHelper and locationCallback, so
 * renaming either field breaks the test. Fixes move north in steps of 0.001 degrees of latitude at
 * a fixed longitude.
 */
package com.pritezo.melritec.pro.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.host.ShadowMMKV;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A running workout keeps the track of the fused location fixes: the first fix gives the coord
 * type, the unsteady first ones are dropped, the kept points are recorded and the way between them
 * is the distance; fixes while paused count nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class SportTrackTest {

    // Reads a field declared on the owner's own class only, not an inherited one. It throws
    // NoSuchFieldException if the field is absent.
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** A fix as the fused location provider delivers it to the callback the helper registered. */
    private static void fix(LocationCallback callback, int north) {
        Location location = new Location("fused");
        location.setLatitude(22.5 + north * 0.001); // ~111 m a step
        location.setLongitude(113.9);
        // Every fix has the same 5 m accuracy and the current time, so fixes differ only in
        // latitude.
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
    }

    @Test
    public void locationFixesBecomeTheTrackAndPauseStopsIt() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, SportService.class)
                .putExtra(SportService.EXTRA_SPORT_TYPE, 1)
                .putExtra(SportService.EXTRA_USER_ID, 10001L);
        SportService service = Robolectric.buildService(SportService.class, start).create().startCommand(0, 1).get();
        SportService.setActive(service, true);
        // The callback that the service's location helper registered with the fused provider.
        LocationCallback updates = (LocationCallback) field(field(service, "locationHelper"), "locationCallback");
        assertNotNull("starting the workout asks for location updates", updates);

        for (int i = 0; i < 6; i++) fix(updates, 0); // the coord type, then five unsteady fixes
        fix(updates, 0);                             // the first track point
        // Steps 1 and 2, about 111 m and 222 m from the first point, add no point of their own.
        fix(updates, 1);
        fix(updates, 2);
        fix(updates, 3);                             // far from the three before: the next point
        // The coord type comes from the very first fix delivered.
        assertEquals(Integer.valueOf(0), service.currentSport.getCoordType());
        // Two points are expected: those at step 0 and step 3.
        assertEquals(2, service.getRecorder().records.size());
        float distance = service.currentSport.getDistanceMeters();
        // Step 3 is 0.003 degrees north of step 0, about 3 × 111 = 333 m. The bounds of 300 and
        // 370 leave room for how the distance is computed.
        assertTrue("about 333 m between the points: " + distance, distance > 300f && distance < 370f);

        // setActive false pauses the workout. The fixes below reach 0.007 degrees, about 777 m
        // from the start, which would add points and distance if they were counted.
        SportService.setActive(service, false);
        fix(updates, 4);
        fix(updates, 5);
        fix(updates, 7);
        assertEquals("paused: no track", 2, service.getRecorder().records.size());
        // A delta of 0 requires the distance to be exactly unchanged.
        assertEquals("paused: no distance", distance, service.currentSport.getDistanceMeters(), 0f);
    }
}
