package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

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
 * The launch path, through the real MyApplication and LaunchActivity: each start case lands on its
 * screen (the policy screen until the policy is agreed, then sign-in without a user, else the main
 * screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv"})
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

    private static void assertLandsOn(Class<? extends Activity> expected, Activity reached) {
        assertEquals(expected, reached.getClass());
    }
}
