/*
 * Puts the app into one of three launch states, runs its launcher activity under Robolectric and
 * follows the launch to the screen it opens, writing a PNG of that screen. The other tests reuse
 * launch and open to get a started app, and await to run the app's suspend storage calls from
 * Java; launch must come first, because open takes the intent that launch recorded. serve, when
 * asked for, must run before launch so the app reads the new end point.
 */
package com.pritezo.melritec.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;
import com.pritezo.melritec.pro.ui.LaunchActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.pritezo.melritec.pro.host.ShadowMMKV;

import stubserver.AppServer;

/**
 * The start command: runs the app from its launcher under Robolectric, through the real
 * MyApplication (the manifest's application) and LaunchActivity, follows the launch path to the
 * screen it opens and saves a screenshot of that screen.
 *
 * <p>{@code mvn -B -o test -Dtest=StartApp -Dstart.case=CASE} with CASE one of
 * <ul>
 *   <li>{@code no-policy}: the privacy policy was never agreed (a first start): AskPolicyActivity;</li>
 *   <li>{@code no-user}: the policy is agreed, nobody is signed in: AuthActivity;</li>
 *   <li>{@code user}: the policy is agreed and a user is signed in: MainActivity.</li>
 * </ul>
 * The case is set up through the app's own storage (PublicStorage.setPolicyAgreed,
 * InternalStorage.insertAuthInfo) before LaunchActivity starts. The screenshot goes to
 * {@code target/start/CASE.png} ({@code -Dstart.out=DIR} to put it elsewhere).
 * {@code -Dstart.server=on} starts the app server stand-in (stubs/stubserver) first and stores its
 * address as the app's end point setting; {@code -Dserver.catalog=DIR} gives it its catalog folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The host instruments MyApplication besides Android's own classes, so that in it, as in the
// framework, System.loadLibrary is a no-op: there are no host builds of the .so files (the logger's
// native part has a pure-Java stand-in in stubs/). MMKV's JNI is answered by ShadowMMKV.
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class StartApp {

    /** The user id that the {@code user} case signs in. */
    static final long USER_ID = 10001L;

    /** How long the launch path may take (it reads storage off the main thread). */
    private static final long TIMEOUT_MS = 30_000L;

    // Entry point for the start command; the case and the options come from system properties.
    @Test
    public void start() throws Exception {
        String startCase = System.getProperty("start.case", "no-policy");
        // The server starts only when start.server is exactly "on"; otherwise server stays null.
        AppServer server = "on".equals(System.getProperty("start.server")) ? serve(System.getProperty("server.catalog")) : null;
        // The finally block stops the server even when the launch or the screenshot fails.
        try {
            Intent next = launch(startCase);
            Activity reached = open(next);
            // start.out defaults to target/start, relative to the working directory; the user case
            // writes target/start/user.png.
            File png = screenshot(reached, new File(System.getProperty("start.out", "target/start"), startCase + ".png"));
            System.out.println("start case " + startCase + ": " + reached.getClass().getName() + ", screenshot " + png.getAbsolutePath());
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    /**
     * Starts the app server stand-in (stubs/stubserver) in this process, its catalogs from the
     * folder catalog (or none), and points the app's end point setting at it before anything has
     * built the app's ApiClient.
     */
    static AppServer serve(String catalog) throws Exception {
        // A null catalog is passed on as null.
        AppServer server = AppServer.start(catalog == null ? null : new File(catalog));
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        InternalStorage internalStorage = ((DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl) app.generatedComponent())
                .getInternalStorageProvider().get();
        // Blocks until the end point is stored, so the launch that follows reads it.
        await((scope, c) -> internalStorage.setEndPoint(server.url(), c));
        System.out.println("app server stand-in at " + server.url());
        return server;
    }

    /**
     * Sets the case up in the app's storage, starts LaunchActivity and returns the intent of the
     * screen that it opens.
     */
    public static Intent launch(String startCase) throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl component =
                (DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl) app.generatedComponent();
        PublicStorage publicStorage = component.publicStorageProvider.get();
        InternalStorage internalStorage = component.getInternalStorageProvider().get();
        // no-policy writes nothing, so it depends on storage not already holding an agreement; an
        // unknown case fails before anything starts.
        switch (startCase) {
            case "no-policy":
                break;
            case "no-user":
                await((scope, c) -> publicStorage.setPolicyAgreed(true, c));
                break;
            case "user":
                await((scope, c) -> publicStorage.setPolicyAgreed(true, c));
                // The user case also signs in USER_ID by phone, the id that other tests save
                // records under.
                await((scope, c) -> internalStorage.insertAuthInfo(USER_ID, AuthManager.AuthType.PHONE, null, c));
                break;
            default:
                throw new IllegalArgumentException("start.case is one of no-policy, no-user, user: " + startCase);
        }

        // setup takes LaunchActivity through create, start and resume before the wait.
        ActivityController<LaunchActivity> launcher = Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent next = awaitStartedActivity(launcher.get());
        // A launcher that started a screen but stays open is treated as a failure.
        if (!launcher.get().isFinishing()) {
            throw new AssertionError("LaunchActivity opened " + next.getComponent().getClassName() + " but did not finish");
        }
        return next;
    }

    /** Opens the screen that LaunchActivity started (created, started, resumed and drawn). */
    public static Activity open(Intent next) throws Exception {
        // The class is resolved from the intent's class name; asSubclass throws ClassCastException
        // if it is not an Activity.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(screen, next).setup();
        } catch (RuntimeException e) {
            throw new AssertionError("LaunchActivity opened " + screen.getName() + ", which failed to start", e);
        }
        // Idles once more for work posted during resume.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Runs the main looper (where LaunchFlow runs) until the activity has started another one; the
     * view model reads storage on other threads, so this waits for them too.
     */
    static Intent awaitStartedActivity(Activity activity) throws InterruptedException {
        // getNextStartedActivity removes and returns the oldest recorded start, so the first
        // screen started is returned.
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            // The sleep gives the storage reads on other threads time to post back to the main
            // looper.
            Thread.sleep(20);
        }
        throw new AssertionError("LaunchActivity started no screen within " + TIMEOUT_MS + " ms");
    }

    /** Draws the activity's window (its decor view) into a bitmap and writes it as a PNG. */
    static File screenshot(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // A window that has not been laid out has size 0; then 1080 by 1920 is used, and the decor
        // view is measured exactly to it and laid out so draw has something to render.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // getAbsoluteFile gives a bare name such as user.png a parent, where getParentFile would
        // return null.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** Calls a suspend function of the app from Java and waits for it. */
    interface Suspend {
        /**
         * Matches the lambda that runBlocking runs: a scope and a continuation; callers pass the
         * continuation on as the last argument of the app's suspend function.
         */
        Object invoke(kotlinx.coroutines.CoroutineScope scope, Continuation<? super kotlin.Unit> continuation);
    }

    // runBlocking blocks this thread until the block finishes and rethrows its failure; the
    // continuation cast is unchecked.
    static void await(Suspend block) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                block.invoke(scope, (Continuation<? super kotlin.Unit>) continuation));
    }
}
