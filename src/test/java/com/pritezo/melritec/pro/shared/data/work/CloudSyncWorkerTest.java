/*
 * Runs CloudSyncWorker over a real CloudSyncRepositoryImpl, wired to a Robolectric AppDatabase, a
 * real UserStorageManagerImpl and real repositories. Only ApiService, InternalStorage and
 * DeviceManager are dynamic proxies. The ApiService proxy records each called method name in
 * calls, then either answers with fixed beans or, while offline is set, fails the suspend call
 * with an IOException. open stores one pending AIGC evaluation for the user so that a sync has
 * something to send. The tests then check the worker result, the order of API calls, whether the
 * evaluation is gone and the last sync time.
 */
package com.pritezo.melritec.pro.shared.data.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.device2.DeviceManager;

import com.pritezo.melritec.pro.model.aigc.AigcEvaluate;
import com.pritezo.melritec.pro.shared.data.bean.ExerciseGoalBean;
import com.pritezo.melritec.pro.shared.data.bean.UnitConfigBean;
import com.pritezo.melritec.pro.shared.data.bean.UserBean;
import com.pritezo.melritec.pro.shared.data.config.ExerciseGoalRepositoryImpl;
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepositoryImpl;
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepositoryImpl;
import com.pritezo.melritec.pro.shared.data.data.DataRepositoryImpl;
import com.pritezo.melritec.pro.shared.data.data.SportRepositoryImpl;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.net.BaseResult;
import com.pritezo.melritec.pro.shared.data.net.ObjectNonNull;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManagerImpl;
import com.pritezo.melritec.pro.shared.di.DataModule;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The periodic cloud sync: the worker over the sync repository, the program's database and the user's storage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudSyncWorkerTest {

    private static final long USER = 5L;

    /**
     * Holds ApiService method names in call order. The first test compares it against an exact
     * list, so an added or reordered request shows up as a failure.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The ApiService proxy reads this on every call, so once it is set every later request fails.
     */
    private boolean offline;
    private CoroutineScope scope;
    private AppDatabase db;
    private UserStorageManagerImpl userStorage;
    private UnitConfigRepositoryImpl units;
    private CloudSyncRepositoryImpl sync;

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
        // Blocks on the IO dispatcher until the suspend block finishes, then casts its result to
        // the caller's type.
        return (T) BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> block.invoke((Continuation<? super T>) c));
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        // Builds a dynamic proxy of one interface with the given handler; this only works for
        // interfaces.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    /** Ends the suspend call with a checked error as a Retrofit call would (a proxy would wrap a thrown one). */
    @SuppressWarnings("unchecked")
    private static Object failWith(Object[] args, Throwable e) {
        // A suspend method receives its continuation as the last argument. Resuming the
        // intercepted continuation delivers the failure through the caller's dispatcher. Returning
        // COROUTINE_SUSPENDED tells the caller to wait for that resume rather than use a return
        // value.
        IntrinsicsKt.intercepted((Continuation<Object>) args[args.length - 1]).resumeWith(ResultKt.createFailure(e));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Before
    public void open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Moshi moshi = appMoshi();
        InternalStorage storage = proxy(InternalStorage.class,
                (p, m, a) -> m.getName().equals("getFlowAuthedUserId") ? StateFlowKt.MutableStateFlow(USER) : null);
        ApiService api = proxy(ApiService.class, (p, m, a) -> {
            calls.add(m.getName());
            if (offline) return failWith(a, new IOException("offline"));
            switch (m.getName()) {
                // Each answer carries 0 as its first value, and the first test expects the whole
                // sync to succeed on these answers.
                case "aigcEvaluate": return new BaseResult(0, null, null);
                case "getUserInfo": return new ObjectNonNull<>(0, null, null, new UserBean(USER, null, "a@example.com",
                        "A", 1, "1990/01/01", 170f, 60f, null, null, 1, 1, 0, 3L));
                case "userSyncUnitConfig": return new ObjectNonNull<>(0, null, null, new UnitConfigBean(1, 1, 0, 3L));
                case "userSyncExerciseGoal": return new ObjectNonNull<>(0, null, null, new ExerciseGoalBean(8000, 5f, 300, 3L));
                // Any request not listed here fails the test, so a sync that starts calling
                // another endpoint is caught.
                default: throw new AssertionError(m.getName());
            }
        });
        // DeviceManager.sync answers false, and every other DeviceManager method returns null.
        DeviceManager devices = proxy(DeviceManager.class, (p, m, a) -> m.getName().equals("sync") ? false : null);
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        db = AppDatabase.Companion.build(context, Runnable::run, moshi, storage);
        // userStorage and units are kept in fields because the tests later read the last sync time
        // and the stored unit config through them.
        userStorage = new UserStorageManagerImpl(context, scope, Dispatchers.getIO(), storage);
        units = new UnitConfigRepositoryImpl(scope, storage, db, api);
        sync = new CloudSyncRepositoryImpl(userStorage, db, api, new UserInfoRepositoryImpl(scope, storage, api, db, context),
                units, new ExerciseGoalRepositoryImpl(scope, storage, db, api), devices,
                new DataRepositoryImpl(context, storage, db, scope, userStorage, api, moshi, () -> null),
                new SportRepositoryImpl(storage, db, scope, userStorage, api, moshi));
        // Seeds one pending evaluation for USER before each test; the successful sync sends it
        // with aigcEvaluate and leaves none stored.
        run(c -> db.stringTypedDao().writeAigcEvaluate(USER, new AigcEvaluate("W1", 4, "nice"), c));
    }

    @After
    public void close() {
        CoroutineScopeKt.cancel(scope, null);
        db.close();
    }

    private ListenableWorker.Result doWork(long userId) throws InterruptedException {
        // The user id is the only input data, and Runnable::run runs the worker's executor work
        // inline.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putLong(CloudSyncWorker.KEY_USER_ID, userId).build(), Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, EmptyCoroutineContext.INSTANCE,
                null, null, null, null);
        CloudSyncWorker worker = new CloudSyncWorker(RuntimeEnvironment.getApplication(), params, sync);
        // Calls the worker's suspend doWork directly instead of going through WorkManager
        // scheduling.
        return run(c -> worker.doWork(c));
    }

    private long lastSyncTime() throws InterruptedException {
        // Reads the first value of the stored last sync time for USER.
        return run(c -> FlowKt.first(userStorage.flowLastSyncTime(USER), c));
    }

    @Test
    public void aSyncSendsThePendingEvaluationFetchesTheSettingsAndStampsTheTime() throws Exception {
        assertEquals(ListenableWorker.Result.success(), doWork(USER));
        // Order matters: the evaluation is sent first, then user info, the unit config and the
        // exercise goal are fetched, in that order.
        assertEquals(List.of("aigcEvaluate", "getUserInfo", "userSyncUnitConfig", "userSyncExerciseGoal"), calls);
        assertNull(run(c -> db.stringTypedDao().readAigcEvaluate(USER, c)));
        UnitConfigEntity stored = run(c -> units.getSyncLocalData(USER, c));
        // The fetched unit config, with length 1, is now in local storage.
        assertEquals(1, stored.getLength());
        // A value above zero shows that the sync stamped the time; the offline test expects it to
        // stay 0.
        assertTrue(lastSyncTime() > 0);
    }

    @Test
    public void offlineTheWorkIsRetriedAndTheEvaluationAndSyncTimeStay() throws Exception {
        offline = true;
        // A network failure gives retry rather than failure, and both the evaluation and the sync
        // time of 0 stay for the next attempt.
        assertEquals(ListenableWorker.Result.retry(), doWork(USER));
        assertNotNull(run(c -> db.stringTypedDao().readAigcEvaluate(USER, c)));
        assertEquals(0L, lastSyncTime());
        calls.clear();
        // A user id of 0 gives failure without any API call.
        assertEquals(ListenableWorker.Result.failure(), doWork(0L));
        assertEquals(List.of(), calls);
    }
}
