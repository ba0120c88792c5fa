/*
 * Runs the sign-up, sign-in and password-reset screens against a local AppServer, driving the
 * fragments in the start activity's NavHostFragment. Each test starts its own server, reads the
 * auth code the server issued, and finishes with a check on app state or a direct ApiService call.
 * The static helpers all act on the navigation's primary fragment. This class has its own waitFor:
 * it pumps the main looper until a condition holds, and on timeout it reports the last toast.
 */
package com.pritezo.melritec.pro.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.StartApp;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.ui.MainActivity;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppServer;

/**
 * The account jobs from the sign-in screen against the app server stand-in: sign-up with the auth
 * code that the stand-in hands out, sign-in (refused for an unknown account and a wrong password,
 * with the server's error shown), and a password reset.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class AccountsJobTest {

    // Typed without a country code; the server keys accounts and codes under "+86 " plus this
    // number.
    private static final String PHONE = "13800138000";

    private AppServer server;

    @After
    public void stop() {
        // The server is started inside each test, so it is null when start itself failed.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void signUpWithTheAuthCodeSignsTheNewAccountIn() throws Exception {
        server = ServerSupport.start();
        NavHostFragment host = signInScreen();
        tap(host, R.id.tv_sign_up);
        waitFor(() -> at(host, R.id.signUpFragment));
        type(host, R.id.edit_username, PHONE);
        tap(host, R.id.btn_auth_code);
        // The code appears on the server only once the app's request has reached it, so this polls
        // for it.
        waitFor(() -> server.accounts.authCode("+86 " + PHONE) != null);
        type(host, R.id.edit_auth_code, server.accounts.authCode("+86 " + PHONE));
        type(host, R.id.edit_pwd, "secret12");
        tap(host, R.id.btn_sign_up);
        // A new account goes through the fill-user screen before it counts as signed in.
        waitFor(() -> at(host, R.id.fillUserFragment));
        type(host, R.id.edit_nick_name, "Li");
        tap(host, R.id.btn_commit);
        // The exercise-goal screen follows a finished profile.
        waitFor(() -> at(host, R.id.exerciseGoalFragment));
        assertNotNull("signed in", ServerSupport.component().getInternalStorageProvider().get().getFlowAuthedUserId().getValue());
    }

    @Test
    public void signInShowsTheRefusalsAndWithTheRightPasswordOpensMain() throws Exception {
        server = ServerSupport.start();
        // An account with a profile, made as the sign-up screens make it, then signed out.
        AuthManager authManager = ServerSupport.component().getAuthManagerProvider().get();
        // signUp is expected to return NeedFillUser here; its process id ties the fillUser call to
        // this sign-up.
        String processId = ((AuthManager.NeedFillUser) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> authManager.signUp("li@example.com", "secret12", null, false, c))).getProcessId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> authManager.fillUser(processId, "Li", 0, "2000/1/1", 170f, 70f, null, c));
        // Signs out so the start screen opens as for no user, while the account stays on the
        // server.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> authManager.signOut(c));

        NavHostFragment host = signInScreen();
        Activity activity = host.requireActivity();
        // Each row is username, password and the prefix of the expected toast. The first account
        // was never made; the second has the wrong password.
        String[][] refused = {{"wang@example.com", "secret12", "errorCode=1005"}, {"li@example.com", "wrong12", "errorCode=1003"}};
        for (String[] input : refused) {
            type(host, R.id.edit_username, input[0]);
            type(host, R.id.edit_pwd, input[1]);
            // Clears earlier toasts so the wait below sees only the one this tap causes.
            ShadowToast.reset();
            tap(host, R.id.btn_sign_in);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(input[2]));
        }
        type(host, R.id.edit_pwd, "secret12");
        tap(host, R.id.btn_sign_in);
        // peek leaves the intent queued, so the getNextStartedActivity call below still finds it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void passwordResetWithTheAuthCodeLetsTheNewPasswordIn() throws Exception {
        server = ServerSupport.start();
        // Registers the account straight on the server, bypassing the sign-up screens.
        server.accounts.register("+86 " + PHONE, "secret12");
        NavHostFragment host = signInScreen();
        tap(host, R.id.tv_forget_pwd);
        waitFor(() -> at(host, R.id.resetPwdFragment));
        type(host, R.id.edit_username, PHONE);
        tap(host, R.id.btn_auth_code);
        waitFor(() -> server.accounts.authCode("+86 " + PHONE) != null);
        type(host, R.id.edit_auth_code, server.accounts.authCode("+86 " + PHONE));
        type(host, R.id.edit_pwd, "newpass12");
        tap(host, R.id.btn_commit);
        // A successful reset returns to the sign-in screen.
        waitFor(() -> at(host, R.id.signInFragment));
        // Signs in with the new password straight through ApiService, so a non-null token shows
        // that the server stored it.
        Object token = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                ServerSupport.component().getApiServiceProvider().get().authLogin("+86 " + PHONE, "newpass12", 1, 0, c));
        assertNotNull(token);
    }

    /** Opens the start's sign-in screen (the no-user case) and lets its last-username read settle. */
    private static NavHostFragment signInScreen() throws Exception {
        Activity auth = StartApp.open(StartApp.launch("no-user"));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) auth).getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // Ten rounds of main-looper idling with 20 ms sleeps, about 200 ms in all, let the
        // background read post its result before the test types.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return host;
    }

    private static boolean at(NavHostFragment host, int destination) {
        return host.getNavController().getCurrentDestination().getId() == destination;
    }

    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void type(NavHostFragment host, int id, String text) {
        ((EditText) shown(host).requireView().findViewById(id)).setText(text);
    }

    private static void tap(NavHostFragment host, int id) {
        // performClick runs the click listener even on a disabled view, so this assertion catches
        // a button a user could not press.
        assertTrue("enabled", shown(host).requireView().findViewById(id).isEnabled());
        shown(host).requireView().findViewById(id).performClick();
    }

    /** Runs the main looper until the condition holds (the calls go to the stand-in off the main thread). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 15 second deadline; each round idles the looper, then sleeps 20 ms so background calls
        // can post back.
        long end = System.currentTimeMillis() + 15_000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final idle runs whatever was posted along with the result the condition saw.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
