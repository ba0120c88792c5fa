/*
 * Tests the profile's avatar and identity-id row against a local AppServer. pick() writes a small
 * PNG into the cache, taps the picker view, and answers the recorded start-for-result with that
 * file's URI. The sign-up test goes through the screens, reading the auth code from the server's
 * accounts, and expects the avatar to be uploaded when the profile is committed. The profile tests
 * create the account with AuthManager's signUp and fillUser, then open Mine's profile. A picked
 * avatar stays a file: URI in the local user row until CloudSyncRepository.sync uploads it.
 * assertServes checks that the link points into the server's public files and that those hold the
 * same bytes.
 */
package com.pritezo.melritec.pro.server;

import static com.pritezo.melritec.pro.server.ServerSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.pritezo.melritec.pro.DaggerMyApplication_HiltComponents_SingletonC;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.StartApp;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.data.entity.UserEntity;
import com.pritezo.melritec.pro.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import stubserver.AppServer;

/**
 * The profile's avatar and identity id from the screens: a picture picked in the sign-up's
 * profile is uploaded and its link sent with the profile; one picked in Mine's profile is kept
 * and the cloud sync uploads it; the profile's identity id row opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class ProfileJobTest {

    private AppServer server;
    private DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl component;
    private NavHostFragment host;

    @Before
    public void start() throws Exception {
        server = ServerSupport.start();
        component = ServerSupport.component();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void anAvatarPickedAtSignUpIsUploadedAndSentWithTheProfile() throws Exception {
        // No user is stored, so the sign-in screens open first.
        host = navHost(StartApp.open(StartApp.launch("no-user")));
        tap(R.id.tv_sign_up);
        waitFor(() -> at(R.id.signUpFragment));
        type(R.id.edit_username, "13800138000");
        tap(R.id.btn_auth_code);
        // The server keeps the sent code under the number with its country prefix, and the test
        // polls until it is there.
        waitFor(() -> server.accounts.authCode("+86 13800138000") != null);
        type(R.id.edit_auth_code, server.accounts.authCode("+86 13800138000"));
        type(R.id.edit_pwd, "secret12");
        tap(R.id.btn_sign_up);
        waitFor(() -> at(R.id.fillUserFragment));
        type(R.id.edit_nick_name, "Li");

        byte[] picture = pick(R.id.img_avatar);
        // The picture is copied into the app's cache off the main thread, then it is the avatar.
        File cache = ContextCompat.getExternalCacheDirs(RuntimeEnvironment.getApplication())[0];
        waitFor(() -> {
            File[] files = cache.listFiles((dir, name) -> name.endsWith(".jpg"));
            // Exactly one .jpg, with the picked file's byte length. Only the length is compared
            // here, and the content is compared after upload.
            return files != null && files.length == 1 && files[0].length() == picture.length;
        });
        // The always-true wait gives the copy's result one more pass before commit is tapped.
        waitFor(() -> true);
        tap(R.id.btn_commit);
        // Reaching the exercise goal screen means the profile commit succeeded.
        waitFor(() -> at(R.id.exerciseGoalFragment));

        // Read from the storage's flow, so a missing sign-in gives null, which is checked next.
        Long userId = component.getInternalStorageProvider().get().getFlowAuthedUserId().getValue();
        assertNotNull("signed in", userId);
        assertServes(user(userId).getAvatar(), picture);
    }

    @Test
    public void anAvatarPickedInTheProfileIsKeptAndTheCloudSyncUploadsIt() throws Exception {
        long userId = signedUp();
        openProfile();

        byte[] picture = pick(R.id.item_avatar);
        // The picked avatar is first kept locally as a file: URI in the user's row.
        waitFor(() -> {
            String avatar = user(userId).getAvatar();
            return avatar != null && avatar.startsWith("file:");
        });
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                component.getCloudSyncRepositoryProvider().get().sync(userId, true, c));
        assertServes(user(userId).getAvatar(), picture);
    }

    @Test
    public void theIdentityIdRowOpensItsScreen() throws Exception {
        signedUp();
        openProfile();
        tap(R.id.item_identity_id);
        waitFor(() -> at(R.id.editIdentityIdFragment));
    }

    /** An account with a profile, made as the sign-up screens make it and signed in. */
    private long signedUp() throws Exception {
        AuthManager authManager = component.getAuthManagerProvider().get();
        // signUp must answer with NeedFillUser, otherwise the cast fails. Its process id ties it
        // to the fillUser call.
        String processId = ((AuthManager.NeedFillUser) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> authManager.signUp("li@example.com", "secret12", null, false, c))).getProcessId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> authManager.fillUser(processId, "Li", 0, "2000/1/1", 170f, 70f, null, c));
        return component.getInternalStorageProvider().get().getFlowAuthedUserId().getValue();
    }

    /** From the start: the Mine tab, then its profile row. */
    private void openProfile() throws Exception {
        // The sign-in is already stored, so the launch lands on MainActivity, as the cast
        // requires.
        MainActivity main = (MainActivity) StartApp.open(StartApp.launch("no-user"));
        host = navHost(main);
        main.viewBind.bottomNavView.findViewById(R.id.mineFragment).performClick();
        waitFor(() -> at(R.id.mineFragment));
        tap(R.id.item_user);
        waitFor(() -> at(R.id.editUserFragment));
    }

    /**
     * Taps the view that picks a picture and answers the gallery with a picture of the app's cache;
     * returns its bytes.
     */
    private byte[] pick(int id) throws Exception {
        // The same file name is used on every call, so each pick overwrites the last.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2196F3);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(id);
        ShadowActivity activity = shadowOf(host.requireActivity());
        // The tap must have started an activity for result, otherwise the request is null and the
        // assert fails.
        ShadowActivity.IntentForResult request = activity.getNextStartedActivityForResult();
        assertNotNull("the gallery is asked", request);
        // Answers with RESULT_OK and the file's URI, as a gallery returns a picked image.
        activity.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The bytes are read after the answer, but the file is not changed in between.
        return Files.readAllBytes(file.toPath());
    }

    /** The avatar is a link of the stand-in's kept files, holding the picture. */
    private void assertServes(String avatar, byte[] picture) {
        assertNotNull("an avatar", avatar);
        // The link must start with the server's URL followed by public/file/.
        assertTrue(avatar, avatar.startsWith(server.url() + "public/file/"));
        // Stripping the server URL leaves the path under which the server's records keep the
        // uploaded bytes.
        assertArrayEquals(picture, server.records.file(avatar.substring(server.url().length())));
    }

    private UserEntity user(long userId) {
        try {
            // Reads the row straight from the Room DAO, so the check sees what the app stored.
            return (UserEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    component.getAppDatabaseProvider().get().userDao().query(userId, c));
        } catch (InterruptedException e) {
            // Rethrown unchecked so that user() can be called inside waitFor lambdas, which cannot
            // throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    private static NavHostFragment navHost(Activity activity) {
        return (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host);
    }

    private boolean at(int destination) {
        // Uses only the top host. The profile and sign-up screens need no nested-host step.
        return host.getNavController().getCurrentDestination().getId() == destination && shown() != null && shown().getView() != null;
    }

    private Fragment shown() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void type(int id, String text) {
        ((EditText) shown().requireView().findViewById(id)).setText(text);
    }

    private void tap(int id) {
        // requireView throws until the shown fragment has a view, so callers wait with at() first.
        shown().requireView().findViewById(id).performClick();
    }
}
