/*
 * Runs WomenHealthRepositoryImpl against a real AppDatabase under Robolectric. The signed-in user
 * and the stored women-health mode are two MutableStateFlows that dynamic proxies hand to the
 * repository. A test sets authedUser, saves configs through setConfig, then blocks on
 * getFlowCurrent until it emits the expected mode and cycle; getConfigByMode and
 * isWomenHealthEnabled are read the same blocking way. open builds a fresh scope, database and
 * repository for each test, and close cancels and closes them.
 */
package com.pritezo.melritec.pro.shared.data.wh;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager;
import com.pritezo.melritec.pro.shared.di.DataModule;
import com.squareup.moshi.Moshi;

import health.cycle.WomenHealthConfig;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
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
import org.robolectric.annotation.Config;

/**
 * Women-health settings of the signed-in user: the mode lives in the user's storage, the cycle in
 * the menstruation timeline, the pregnancy settings apart; the current config follows all three.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WomenHealthRepositoryTest {

    /**
     * The user id the tests sign in with; it only needs to stay the same within one test.
     */
    private static final long USER = 5L;

    /**
     * Starts as null, meaning nobody is signed in. The InternalStorage proxy returns this same
     * flow for getFlowAuthedUserId, so setting a value here signs a user in as far as the
     * repository can see.
     */
    private final MutableStateFlow<Long> authedUser = StateFlowKt.MutableStateFlow(null);
    /** The user's storage as far as women health goes: one mode, null while off. */
    private final MutableStateFlow<Integer> mode = StateFlowKt.MutableStateFlow(null);
    private CoroutineScope scope;
    private AppDatabase db;
    private WomenHealthRepositoryImpl repository;

    /**
     * Finds DataModule's Moshi provider by reflection: it takes the first declared method whose
     * name starts with moshi and whose return type is Moshi. This gives the database the same
     * adapters as the app, and the test fails if no such method exists.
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
        // Runs a suspend block to completion on the IO dispatcher under a ten-second timeout, so a
        // flow that never emits the awaited value fails the test instead of hanging it.
        return (T) BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(),
                (s, c) -> TimeoutKt.withTimeout(10_000L, (s2, c2) -> block.invoke((Continuation<? super T>) c2),
                        (Continuation<? super T>) c));
    }

    private static Date march(int day) {
        // Clearing the calendar zeroes the time fields, so two calls with the same day give equal
        // Dates; the assertion on latest relies on that.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2025, Calendar.MARCH, day);
        return c.getTime();
    }

    private static WomenHealthConfig config(int mode, int cycle) {
        // Only mode and cycle vary between calls. The fixed 540, 2 and 6 are what the first test
        // reads back as remindTime, remindAdvance and duration, and march(1) is what it reads back
        // as latest.
        return new WomenHealthConfig(mode, true, 540, 2, 1, cycle, 6, march(1));
    }

    private WomenHealthConfig awaitCurrent(int wantedMode, int wantedCycle) throws InterruptedException {
        // Waits for the first emission that matches both mode and cycle, skipping nulls and any
        // older value the flow still holds.
        return run(c -> FlowKt.first(repository.getFlowCurrent(),
                (v, cc) -> v != null && v.mode == wantedMode && v.cycle == wantedCycle, c));
    }

    @Before
    public void open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This proxy returns null from every InternalStorage method except getFlowAuthedUserId.
        InternalStorage storage = (InternalStorage) Proxy.newProxyInstance(
                InternalStorage.class.getClassLoader(), new Class<?>[]{InternalStorage.class},
                (proxy, method, args) -> method.getName().equals("getFlowAuthedUserId") ? authedUser : null);
        UserStorageManager users = (UserStorageManager) Proxy.newProxyInstance(
                UserStorageManager.class.getClassLoader(), new Class<?>[]{UserStorageManager.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "flowWomenHealthMode": return mode;
                        // Stores the second argument as the mode and ignores the first.
                        // Unit.INSTANCE is returned because these are Kotlin functions that return
                        // Unit.
                        case "setWomenHealthMode": mode.setValue((Integer) args[1]); return Unit.INSTANCE;
                        case "disabledWomenHealth": mode.setValue(null); return Unit.INSTANCE;
                        default: return null;
                    }
                });
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // Runnable::run as the executor runs the database's background work on the calling thread.
        db = AppDatabase.Companion.build(context, Runnable::run, appMoshi(), storage);
        repository = new WomenHealthRepositoryImpl(scope, storage, db, users);
    }

    @After
    public void close() {
        // The scope is cancelled before the database is closed, so repository coroutines stop
        // before the database goes away.
        CoroutineScopeKt.cancel(scope, null);
        db.close();
    }

    @Test
    public void aSavedCycleBecomesTheCurrentConfig() throws Exception {
        authedUser.setValue(USER);
        run((Continuation<? super Unit> c) -> repository.setConfig(config(1, 30), c));
        WomenHealthConfig current = awaitCurrent(1, 30);
        assertEquals(6, current.duration);
        assertEquals(2, current.remindAdvance);
        assertEquals(540, current.remindTime);
        assertEquals(march(1), current.latest);
        // After the save, isWomenHealthEnabled reports true for the signed-in user.
        assertTrue(run((Continuation<? super Boolean> c) -> repository.isWomenHealthEnabled(c)));
    }

    @Test
    public void pregnancySettingsAreKeptApartFromTheCycle() throws Exception {
        authedUser.setValue(USER);
        run((Continuation<? super Unit> c) -> repository.setConfig(config(1, 30), c));
        // A mode 3 config with cycle 40 is saved after a mode 1 config with cycle 30, and the
        // current config then follows the later one.
        run((Continuation<? super Unit> c) -> repository.setConfig(config(3, 40), c));
        awaitCurrent(3, 40);
        // leaving pregnancy mode finds the cycle as it was
        WomenHealthConfig cycle = run((Continuation<? super WomenHealthConfig> c) -> repository.getConfigByMode(2, c));
        assertEquals(2, cycle.mode);
        assertEquals(30, cycle.cycle);
    }

    @Test
    public void withNobodySignedInDefaultsAreGivenAndNothingIsStored() throws Exception {
        // authedUser is still null here, so after the save the mode flow is still unset.
        run((Continuation<? super Unit> c) -> repository.setConfig(config(1, 30), c));
        assertEquals(null, mode.getValue());
        assertFalse(run((Continuation<? super Boolean> c) -> repository.isWomenHealthEnabled(c)));
        WomenHealthConfig pregnancy = run((Continuation<? super WomenHealthConfig> c) -> repository.getConfigByMode(3, c));
        assertEquals(3, pregnancy.mode);
        // With nobody signed in, asking for mode 3 gives mode 3 with a default cycle of 28.
        assertEquals(28, pregnancy.cycle);
    }
}
