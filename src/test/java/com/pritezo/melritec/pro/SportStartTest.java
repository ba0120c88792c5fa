/*
 * Follows a phone-tracked walk from the sport tab through each check before the workout starts,
 * changing Robolectric's permission and location-provider state between taps of the start button
 * so each tap reaches the next check. It then answers the host's bind with a created SportService
 * and builds the sporting screen from the recorded intent to see which sport it passes to the
 * service. A second test drives the service and the screen directly and recreates the screen while
 * paused. The helper shown idles the looper and finds a dialog among a fragment's children.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.github.rennelio.sport.SdkSportType;
import com.pritezo.melritec.pro.function.SportService;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.ui.sport.GPSDisabledDialogFragment;
import com.pritezo.melritec.pro.ui.sport.GPSWeakDialogFragment;
import com.pritezo.melritec.pro.ui.sport.SportingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starting a phone-tracked workout from the sport page (the bottom bar's Sport item): the location permission is asked first,
 * then GPS must be on, a weak signal asks before going on; the sporting screen then hands the
 * chosen sport to the sport service.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class SportStartTest {

    // Idles first so a pending dialog show is committed, then returns the first child of the type
    // or null; only the parent's child fragment manager is searched, not the activity's.
    private static <T extends Fragment> T shown(Fragment parent, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void aWorkoutStartsAfterThePermissionGpsAndSignalChecks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = StartApp.open(StartApp.launch("user"));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        // The sport page is the bottom bar's Sport item.
        activity.findViewById(R.id.sportFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.sportFragment, host.getNavController().getCurrentDestination().getId());
        Fragment sport = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Walk is selected before start; the service intent is later checked for WALK.
        sport.requireView().findViewById(R.id.tv_sport_type_walk).performClick();

        sport.requireView().findViewById(R.id.btn_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the permission, the tap only asks for it; Robolectric records the request, and
        // its first permission must be fine location.
        assertNotNull("the location permission is asked", shadowOf(activity).getLastRequestedPermission());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Both location permissions granted and the GPS provider switched off, so the next tap
        // stops at the GPS check.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = app.getSystemService(LocationManager.class);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        sport.requireView().findViewById(R.id.btn_start).performClick();
        assertNotNull("GPS off: asked to turn it on", shown(sport, GPSDisabledDialogFragment.class));
        // dismissNow removes the dialog at once, so it is not left on top when the next tap is
        // made.
        shown(sport, GPSDisabledDialogFragment.class).dismissNow();

        // GPS is on, but no location has been given to the location manager, which the test treats
        // as no signal yet.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        sport.requireView().findViewById(R.id.btn_start).performClick();
        GPSWeakDialogFragment weak = shown(sport, GPSWeakDialogFragment.class);
        assertNotNull("no GPS signal yet: asked before starting", weak);
        ((AlertDialog) weak.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button of the weak-signal dialog is expected to start the sporting screen.
        Intent sporting = shadowOf(activity).getNextStartedActivity();
        assertEquals(SportingActivity.class.getName(), sporting.getComponent().getClassName());

        // The sport service that the sporting screen binds to (a started local service answers with its binder).
        SportService running = Robolectric.buildService(SportService.class).create().get();
        // Must come before the screen is built: any bindService to this component is then answered
        // with this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SportService.class),
                running.onBind(new Intent(app, SportService.class)));
        Activity screen = Robolectric.buildActivity(SportingActivity.class, sporting).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The host lists the app's started and bound services (DeviceService, the sport service's
        // binding): find the sport service's start, the one that carries the session.
        Intent service = shadowOf(screen).getNextStartedService();
        while (service != null && !(SportService.class.getName().equals(service.getComponent().getClassName())
                && service.hasExtra("sport_type"))) {
            service = shadowOf(screen).getNextStartedService();
        }
        assertNotNull("the sporting screen starts the sport service", service);
        assertEquals("the chosen sport", SdkSportType.WALK, service.getIntExtra("sport_type", -1));
        // The session must also carry the signed-in user.
        assertTrue(service.hasExtra("user_id"));
    }

    @Test
    public void aPausedWorkoutStaysPausedWhenTheScreenIsRecreated() {
        Application app = RuntimeEnvironment.getApplication();
        // The service is created and given a start command carrying WALK, flags 0 and start id 1,
        // so it holds a session before the screen binds.
        SportService service = Robolectric.buildService(SportService.class,
                new Intent(app, SportService.class).putExtra("sport_type", SdkSportType.WALK)).create().startCommand(0, 1).get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SportService.class),
                service.onBind(new Intent(app, SportService.class)));
        ActivityController<SportingActivity> screen = Robolectric.buildActivity(SportingActivity.class,
                new Intent(app, SportingActivity.class).putExtra("sport_type", SdkSportType.WALK)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Pauses the session through the screen's pause button.
        screen.get().findViewById(R.id.img_btn_pause).performClick();
        // recreate destroys the activity and builds a new one from its saved state; the service
        // object lives on, so its session shows whether the new screen left the pause in place.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the session stays paused", service.currentSport.isPaused());
    }
}
