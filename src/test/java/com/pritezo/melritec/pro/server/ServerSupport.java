/*
 * Helpers for Robolectric tests that run against an AppServer. start stores the server's URL as
 * the app's end point. signedIn registers an account on the server and stores its tokens as the
 * app's signed-in user. run and waitFor connect Java test code to suspend functions and to the
 * main looper. start must come before anything builds the ApiClient, because the ApiClient reads
 * the end point only once. Both start and signedIn reach InternalStorage through component, the
 * Hilt singleton of the test application.
 */
package com.pritezo.melritec.pro.server;

import com.pritezo.melritec.pro.DaggerMyApplication_HiltComponents_SingletonC;
import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.data.bean.TokenBean;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import stubserver.AppServer;
import stubserver.Accounts;

/**
 * Test helper: starts the app server stand-in and points the app at it through its end point
 * setting, before anything has built the app's ApiClient.
 */
public final class ServerSupport {

    private ServerSupport() {
    }

    /**
     * Throws ClassCastException unless the test's application is MyApplication with the generated
     * singleton component.
     */
    public static DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl component() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        return (DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl) app.generatedComponent();
    }

    /**
     * Call it first in a test: ApiClient reads the end point once, when it is built, and agreeing
     * to the policy (StartApp.launch's cases) has MyApplication build the core monitor and with it
     * the ApiClient.
     */
    public static AppServer start() throws IOException, InterruptedException {
        return start(null);
    }

    /** As start(), the catalogs served from catalogDir (null: none). */
    public static AppServer start(File catalogDir) throws IOException, InterruptedException {
        AppServer server = AppServer.start(catalogDir);
        InternalStorage storage = component().getInternalStorageProvider().get();
        // runBlocking returns only after setEndPoint has finished, so the URL is stored before the
        // test goes on.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.setEndPoint(server.url(), c));
        return server;
    }

    /** Registers an account on the stand-in and stores its tokens as the app's signed-in user. */
    public static Accounts.Account signedIn(AppServer server, String userName, String password) throws InterruptedException {
        Accounts.Account account = server.accounts.register(userName, password);
        InternalStorage storage = component().getInternalStorageProvider().get();
        TokenBean token = new TokenBean(account.accessToken, 7200, account.refreshToken, null);
        // A user name containing @ is stored as EMAIL and any other as PHONE, so a digits-only
        // phone number gives PHONE.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                storage.insertAuthInfo(account.id, userName.contains("@") ? AuthManager.AuthType.EMAIL : AuthManager.AuthType.PHONE, token, c));
        return account;
    }

    /** Calls a suspend function of the app from Java and waits for its result. */
    @SuppressWarnings("unchecked")
    public static <T> T run(Function1<Continuation<? super T>, Object> block) throws InterruptedException {
        // Runs the block on the IO dispatcher and blocks the caller until it completes; the
        // unchecked cast trusts the block to produce a T.
        return (T) BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> block.invoke((Continuation<? super T>) c));
    }

    /** Runs the main looper, its clock going on (the prompts close after a while), until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000L;
        do {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round moves the paused main looper's clock forward 50 ms, which lets delayed
            // main-thread posts fire, and the 10 ms sleep gives background threads real time to
            // work. The condition is first checked after one round, and after 20 seconds of wall
            // time the loop throws instead of hanging.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        } while (!condition.getAsBoolean());
    }
}
