/*
 * Checks how GpsHotStartWorker maps the watch's answer to a WorkManager result. Each doWork call
 * builds a proxied FcSettingsFeature whose updateGpsHotStart records its boolean argument in
 * forcedRequests and returns the given Completable. It also builds a proxied DeviceManager that
 * hands that feature out from getSettingsFeature. The worker's suspend doWork then runs under
 * runBlocking. A completed Completable, or a failure with one of four codes, ends the work with
 * success. Other codes and other exceptions give retry.
 */
package com.pritezo.melritec.pro.shared.data.work;

import android.app.Application;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.device2.DeviceManager;

import com.pritezo.melritec.sdk.v2.exception.FcGpsHotStartException;
import com.pritezo.melritec.sdk.v2.features.FcSettingsFeature;

import io.reactivex.rxjava3.core.Completable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The periodic GPS hot-start refresh: which watch answers end the work and which retry it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GpsHotStartWorkerTest {

    /**
     * This list is shared by every doWork call in one test, so it holds the force flag of each
     * request in order.
     */
    private final List<Boolean> forcedRequests = new ArrayList<>();

    private ListenableWorker.Result doWork(Data input, Completable answer) throws InterruptedException {
        FcSettingsFeature settings = (FcSettingsFeature) Proxy.newProxyInstance(
                FcSettingsFeature.class.getClassLoader(), new Class<?>[]{FcSettingsFeature.class},
                (proxy, method, args) -> {
                    // Any other settings call fails the test, so the worker may only call
                    // updateGpsHotStart.
                    if (!method.getName().equals("updateGpsHotStart")) throw new AssertionError(method.getName());
                    forcedRequests.add((Boolean) args[0]);
                    return answer;
                });
        DeviceManager deviceManager = (DeviceManager) Proxy.newProxyInstance(
                DeviceManager.class.getClassLoader(), new Class<?>[]{DeviceManager.class},
                (proxy, method, args) -> method.getName().equals("getSettingsFeature") ? settings : null);
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, EmptyCoroutineContext.INSTANCE,
                null, null, null, null);
        Context context = RuntimeEnvironment.getApplication();
        GpsHotStartWorker worker = new GpsHotStartWorker(context, params, deviceManager);
        // No dispatcher is given, so runBlocking runs the worker on the test thread.
        return (ListenableWorker.Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> worker.doWork(c));
    }

    private ListenableWorker.Result failWith(int errorCode) throws InterruptedException {
        // The input data is empty, so these requests are not forced.
        return doWork(Data.EMPTY, Completable.error(new FcGpsHotStartException(errorCode)));
    }

    @Test
    public void aRefreshAsksTheWatchWithTheForceFlagAndSucceeds() throws Exception {
        Data force = new Data.Builder().putBoolean("force", true).build();
        assertEquals(ListenableWorker.Result.success(), doWork(force, Completable.complete()));
        // Without a force key in the input, the flag passed is false, as the recorded list true,
        // false shows.
        assertEquals(ListenableWorker.Result.success(), doWork(Data.EMPTY, Completable.complete()));
        assertEquals(List.of(true, false), forcedRequests);
    }

    @Test
    public void answersThatARetryCannotChangeEndTheWork() throws Exception {
        // These four codes end the work with success rather than retry, so WorkManager does not
        // run it again for them.
        assertEquals(ListenableWorker.Result.success(), failWith(FcGpsHotStartException.ERROR_UPDATING));
        assertEquals(ListenableWorker.Result.success(), failWith(FcGpsHotStartException.ERROR_NOT_SUPPORT));
        assertEquals(ListenableWorker.Result.success(), failWith(FcGpsHotStartException.ERROR_NOT_NECESSARY));
        assertEquals(ListenableWorker.Result.success(), failWith(FcGpsHotStartException.ERROR_REFRESH_TIMEOUT));
    }

    @Test
    public void otherFailuresAreRetried() throws Exception {
        // ERROR_DISCONNECTED, ERROR_EPO_FILE and any exception that is not an
        // FcGpsHotStartException all give retry.
        assertEquals(ListenableWorker.Result.retry(), failWith(FcGpsHotStartException.ERROR_DISCONNECTED));
        assertEquals(ListenableWorker.Result.retry(), failWith(FcGpsHotStartException.ERROR_EPO_FILE));
        assertEquals(ListenableWorker.Result.retry(),
                doWork(Data.EMPTY, Completable.error(new IllegalStateException("not connected"))));
    }
}
