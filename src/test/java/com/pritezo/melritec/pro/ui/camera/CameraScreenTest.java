/*
 * Starts CameraActivity with the camera permission granted and with the extra that marks it as
 * opened from the device. After the main looper idles, it checks two things: the nav host has
 * reached cameraFragment, so the permission step was passed, and a broadcast with the
 * camera-launch action was sent. The activity is then taken through pause, stop and destroy.
 */
package com.pritezo.melritec.pro.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The camera screen that the watch asks for: with the camera permission held it passes the
 * permission step to the camera, and tells CoreMonitor that it started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class CameraScreenTest {

    @Test
    public void withThePermissionTheCameraOpensAndReportsItsLaunch() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the activity is built, so the activity can go straight
        // past the permission step.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(app, CameraActivity.class).putExtra(CameraActivity.EXTRA_FROM_DEVICE, true);
        ActivityController<CameraActivity> screen = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        CameraActivity activity = screen.get();
        // Runs the pending main-thread work, so navigation and the broadcast happen before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.cameraFragment, host.getNavController().getCurrentDestination().getId());
        boolean launchReported = false;
        // Every broadcast the application sent is scanned, because others may have been sent
        // alongside the launch one.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            launchReported |= "com.pritezo.fitcloudpro.action.CameraLaunch".equals(sent.getAction());
        }
        assertTrue("CoreMonitor hears that the camera started", launchReported);
        // Closed, so the camera provider's late answer finds no view (and no camera) in a later test.
        screen.pause().stop().destroy();
    }
}
