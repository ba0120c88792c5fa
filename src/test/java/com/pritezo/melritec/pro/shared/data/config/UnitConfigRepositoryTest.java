/*
 * Exercises the unit-setting repository against a real database built by AppDatabase, with a stub
 * storage whose signed-in id is the authedUser state flow and a stub server that fails on any
 * call. Setup builds the scope, the database and then the repository, which takes both. Teardown
 * cancels the scope before it closes the database. The single test saves a setting and waits for
 * it on the current flow. It then checks the pending-upload count and switches the signed-in id,
 * showing that the current setting follows that id.
 */
package com.pritezo.melritec.pro.shared.data.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.pritezo.melritec.pro.model.config.UnitConfig;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.di.DataModule;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Saving the units setting: the signed-in user's copy in the program's database, queued for upload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnitConfigRepositoryTest {

    private static final long USER = 11L;

    /**
     * Starts at USER. Setting a new value re-points every flow the repository derives from the
     * signed-in id, and null stands for nobody signed in.
     */
    private final MutableStateFlow<Long> authedUser = StateFlowKt.MutableStateFlow(USER);
    private CoroutineScope scope;
    private AppDatabase db;
    private UnitConfigRepositoryImpl repository;

    /**
     * Scans DataModule's declared methods for one named with the moshi prefix that returns Moshi,
     * and invokes it on a fresh module, so the database gets the program's own adapters. Setup
     * fails if there is none.
     */
    private static Moshi appMoshi() throws Exception {
        for (Method m : DataModule.class.getDeclaredMethods()) {
            if (m.getName().startsWith("moshi") && m.getReturnType() == Moshi.class) {
                m.setAccessible(true);
                return (Moshi) m.invoke(new DataModule());
            }
        }
        throw new AssertionError("DataModule has no moshi provider");
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(Dispatchers.getIO(),
                (s, c) -> TimeoutKt.withTimeout(10_000L, (s2, c2) -> block.invoke((Continuation<? super T>) c2),
                        (Continuation<? super T>) c));
    }

    /**
     * Suspends until the current-setting flow emits a value equal to expected. This is needed
     * because modify is not awaited and its write lands later.
     */
    private void awaitCurrent(UnitConfig expected) throws InterruptedException {
        run(c -> FlowKt.first(repository.getFlowCurrent(), (v, cc) -> v.equals(expected), c));
    }

    @Before
    public void open() throws Exception {
        // Only getFlowAuthedUserId is answered, with the shared state flow. Every other storage
        // call gets null.
        InternalStorage storage = (InternalStorage) Proxy.newProxyInstance(
                InternalStorage.class.getClassLoader(), new Class<?>[]{InternalStorage.class},
                (proxy, method, args) -> method.getName().equals("getFlowAuthedUserId") ? authedUser : null);
        ApiService api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
                    // Any server call fails the test, so the save can only queue the upload here,
                    // never send it.
                    throw new AssertionError("no server call expected: " + method.getName());
                });
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        db = AppDatabase.Companion.build(RuntimeEnvironment.getApplication(), Runnable::run, appMoshi(), storage);
        repository = new UnitConfigRepositoryImpl(scope, storage, db, api);
    }

    @After
    public void close() {
        CoroutineScopeKt.cancel(scope, null);
        db.close();
    }

    @Test
    public void savedUnitsAreTheSignedInUsersOnlyAndQueuedForUpload() throws Exception {
        // Nothing is pending before the first save.
        assertEquals(0, (int) run((Continuation<? super Integer> c) -> repository.getNewDataCount(USER, c)));
        UnitConfig imperial = new UnitConfig(1, 1, 1);
        repository.modify(USER, imperial);
        awaitCurrent(imperial);
        // The one saved setting is now one item awaiting upload.
        assertEquals(1, (int) run((Continuation<? super Integer> c) -> repository.getNewDataCount(USER, c)));

        authedUser.setValue(12L);
        // User 12 has no saved row, so the flow falls back to the all-zero setting, and nothing
        // was queued under that id.
        awaitCurrent(new UnitConfig(0, 0, 0));
        assertEquals(0, (int) run((Continuation<? super Integer> c) -> repository.getNewDataCount(12L, c)));
        authedUser.setValue(USER);
        awaitCurrent(imperial);
        // With nobody signed in the flow also yields the all-zero setting.
        authedUser.setValue(null);
        awaitCurrent(new UnitConfig(0, 0, 0));
    }
}
