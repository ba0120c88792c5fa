/*
 * Checks that the location repository, when it may not use the system location, asks the server's
 * getCoord lookup with the watch address. It stores the answer in the database so that a new
 * repository on the same database answers without asking again. It also checks that a failed
 * lookup gives null. The system location supplier throws if it is ever used, which proves the
 * repository never touches it here, and the API proxy logs each call and can be switched to fail
 * with an IOException.
 */
package com.pritezo.melritec.pro.shared.data.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.pritezo.melritec.pro.model.location.LocationInfo;
import com.pritezo.melritec.pro.shared.data.bean.CoordBean;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.net.ObjectNonNull;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.di.DataModule;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The phone's location for the watch (weather, time zone): without location permission it comes from the IP lookup and is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationRepositoryTest {

    /**
     * Each API call as "method firstArg", used to count the lookups.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * While true, each lookup resumes with IOException("offline").
     */
    private boolean offline;
    private CoroutineScope scope;
    private AppDatabase db;
    private ApiService api;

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
        return (T) BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> block.invoke((Continuation<? super T>) c));
    }

    /** Ends the suspend call with a checked error as a Retrofit call would (a proxy would wrap a thrown one). */
    @SuppressWarnings("unchecked")
    private static Object failWith(Object[] args, Throwable e) {
        // The continuation is the last argument. Resuming it through its interceptor with a
        // failure, then returning COROUTINE_SUSPENDED, makes the suspend call end with a checked
        // error.
        IntrinsicsKt.intercepted((Continuation<Object>) args[args.length - 1]).resumeWith(ResultKt.createFailure(e));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Before
    public void open() throws Exception {
        InternalStorage storage = (InternalStorage) Proxy.newProxyInstance(InternalStorage.class.getClassLoader(),
                new Class<?>[]{InternalStorage.class}, (p, m, a) -> null);
        api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
                (p, m, a) -> {
                    calls.add(m.getName() + " " + a[0]);
                    if (offline) return failWith(a, new IOException("offline"));
                    // The latitude 30.25 and longitude 120.16 of this answer are what the first
                    // request must return.
                    return new ObjectNonNull<>(0, null, null, new CoordBean("1.2.3.4", "Hangzhou", 30.25, 120.16));
                });
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // Runnable::run keeps the database's queued work on the calling thread.
        db = AppDatabase.Companion.build(RuntimeEnvironment.getApplication(), Runnable::run, appMoshi(), storage);
    }

    @After
    public void close() {
        CoroutineScopeKt.cancel(scope, null);
        db.close();
    }

    private LocationInfo request(LocationRepositoryImpl repository) throws InterruptedException {
        // Every request uses the same arguments, so a second request can be compared with the
        // first.
        return run(c -> repository.request(60_000L, 1_000L, "AA:BB", c));
    }

    private LocationRepositoryImpl newRepository() {
        // Each call builds a new repository on the shared database, so a repeated answer can only
        // come from what the first one stored.
        return new LocationRepositoryImpl(RuntimeEnvironment.getApplication(), db, scope, () -> {
            throw new AssertionError("no system location without permission");
        }, api);
    }

    @Test
    public void withoutPermissionTheIpLocationIsUsedAndKeptForTheNextStart() throws Exception {
        LocationInfo first = request(newRepository());
        assertEquals(30.25, first.getLatitude(), 0);
        assertEquals(120.16, first.getLongitude(), 0);
        // A location taken from the IP lookup carries accuracy -1.
        assertEquals(-1f, first.getAccuracy(), 0f);
        assertEquals(first, request(newRepository()));
        // Only one lookup was made, so the second repository took the stored location.
        assertEquals(List.of("getCoord AA:BB"), calls);
    }

    @Test
    public void aFailedIpLookupGivesNoLocation() throws Exception {
        offline = true;
        // The IO failure is turned into a null location rather than thrown to the caller.
        assertNull(request(newRepository()));
    }
}
