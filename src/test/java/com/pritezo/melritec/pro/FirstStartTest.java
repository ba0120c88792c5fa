/*
 * Drives the first-start screens through the running app: one test agrees to the policy and checks
 * both the next activity and the stored agreement, the other types inputs into the sign-in screen
 * and then follows the path without an account. Each test begins from a case string given to
 * StartApp.launch, and StartApp.open turns the returned Intent into a live activity. Results that
 * arrive asynchronously are waited for by alternating a main-looper idle with a short real sleep
 * until a condition holds or a deadline passes.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;
import com.pritezo.melritec.pro.ui.auth.AuthActivity;
import com.pritezo.melritec.pro.ui.auth.SignInFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A first start: agreeing to the policy stores the agreement and opens sign-in; the sign-in button
 * waits for a mainland phone number or an e-mail address and a password; using the app without an
 * account goes on to the profile step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class FirstStartTest {

    // Returns the fragment with id nav_host from the activity's fragment manager. The cast assumes
    // the activity is a FragmentActivity. The host's primary navigation fragment is the screen
    // currently on top.
    private static NavHostFragment host(Activity activity) {
        return (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host);
    }

    @Test
    public void agreeingThePolicyStoresItAndOpensSignIn() throws Exception {
        Activity policy = StartApp.open(StartApp.launch("no-policy"));
        // Casting the Hilt singleton component to its implementation class exposes
        // publicStorageProvider, so the check below reads through the app's own storage.
        PublicStorage publicStorage = ((DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl)
                ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent()).publicStorageProvider.get();
        host(policy).getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.btn_agree).performClick();
        Intent next = StartApp.awaitStartedActivity(policy);
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        // The lambda hands runBlocking's continuation to the suspend function isPolicyAgreed,
        // which lets Java wait for the Kotlin result and cast it to Boolean.
        assertTrue("the agreement is kept", (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> publicStorage.isPolicyAgreed(c)));
    }

    @Test
    public void signInWaitsForAValidAccountAndWithoutOneGoesToTheProfileStep() throws Exception {
        Activity auth = StartApp.open(StartApp.launch("no-user"));
        NavHostFragment host = host(auth);
        SignInFragment signIn = (SignInFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The last username is filled in once read; let that settle first.
        for (int i = 0; i < 10; i++) {
            // Ten rounds give about 200 ms of real time plus any queued main-thread work. Without
            // them, a late fill could replace the username typed below.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Each pair misses one requirement. Five digits are not a phone number, "li@example" is
        // not an accepted e-mail form, and an accepted phone number still needs a password.
        String[][] refused = {{"12345", "secret"}, {"li@example", "secret"}, {"13800138000", ""}};
        for (String[] input : refused) {
            signIn.getBinding().editUsername.setText(input[0]);
            signIn.getBinding().editPwd.setText(input[1]);
            // No looper idle comes between the edits and this check, so the button's enabled state
            // must follow the text synchronously.
            assertFalse(input[0] + "/" + input[1], signIn.getBinding().btnSignIn.isEnabled());
        }
        for (String user : new String[] {"13800138000", "li@example.com"}) {
            signIn.getBinding().editUsername.setText(user);
            signIn.getBinding().editPwd.setText("secret");
            assertTrue(user, signIn.getBinding().btnSignIn.isEnabled());
        }

        signIn.getBinding().btnSignInDirectly.performClick();
        long end = System.currentTimeMillis() + 10_000L;
        // Polls for up to 10 s. The loop itself ends silently, so the assertion after it is what
        // reports a timeout.
        while (host.getNavController().getCurrentDestination().getId() != R.id.fillUserFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("a new demo user fills its profile first", R.id.fillUserFragment,
                host.getNavController().getCurrentDestination().getId());
    }
}
