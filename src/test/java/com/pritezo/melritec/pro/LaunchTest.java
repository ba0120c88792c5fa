/*
 * Runs each start case given to StartApp.launch and checks which activity the returned Intent
 * targets. The case strings no-policy, no-user and user are the same ones the other tests of this
 * package start from.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.pritezo.melritec.pro.ui.MainActivity;
import com.pritezo.melritec.pro.ui.auth.AuthActivity;
import com.pritezo.melritec.pro.ui.policy.AskPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.pritezo.melritec.pro.host.ShadowMMKV;

/**
 * The launch path, through the real MyApplication and LaunchActivity: in each start case
 * LaunchActivity opens its screen (the policy screen until the policy is agreed, then sign-in
 * without a user, else the main screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class LaunchTest {

    @Test
    public void policyNotAgreedOpensThePolicyScreen() throws Exception {
        assertLandsOn(AskPolicyActivity.class, StartApp.launch("no-policy"));
    }

    @Test
    public void policyAgreedWithoutAUserOpensSignIn() throws Exception {
        assertLandsOn(AuthActivity.class, StartApp.launch("no-user"));
    }

    @Test
    public void policyAgreedWithAUserOpensTheMainScreen() throws Exception {
        assertLandsOn(MainActivity.class, StartApp.launch("user"));
    }

    /** The screen that LaunchActivity starts (and then finishes itself). */
    private static void assertLandsOn(Class<? extends Activity> expected, Intent started) {
        // Compares class names because the started Intent is explicit and its component carries
        // the target class. The target activity itself is never created in these tests.
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }
}
