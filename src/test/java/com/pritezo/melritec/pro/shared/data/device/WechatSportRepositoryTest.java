/*
 * Tests the WeChat sport repository over a real AppDatabase built in the Robolectric application.
 * getLink first uploads the user's unsent sport records through the sport repository and then asks
 * for the link. bindDevice stores a watch as bonded only after the server accepted it. A proxy API
 * logs every call as a string in calls and, while refuse is set, fails each call the way a
 * suspended network call would. The storage proxies answer null to everything.
 */
package com.pritezo.melritec.pro.shared.data.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.pritezo.melritec.pro.model.data.SportHeartRate;
import com.pritezo.melritec.pro.model.data.SportLatLng;
import com.pritezo.melritec.pro.model.data.SportRecord;
import com.pritezo.melritec.pro.shared.data.NetResultException;
import com.pritezo.melritec.pro.shared.data.data.AppSportSaverImpl;
import com.pritezo.melritec.pro.shared.data.data.SportRepositoryImpl;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.net.BaseResult;
import com.pritezo.melritec.pro.shared.data.net.ObjectNonNull;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager;
import com.pritezo.melritec.pro.shared.di.DataModule;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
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

/** A sport session the app recorded, stored in the program's database, and the WeChat sport link and binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WechatSportRepositoryTest {

    /**
     * The user id passed to every save, count and request; it shows up as "3" in the logged calls.
     */
    private static final long USER = 3L;

    /**
     * Each API call as "method firstArg" plus the second argument when there is one, kept in call
     * order.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * While true, every API call fails with NetResultException(1001, null).
     */
    private boolean refuse;
    private CoroutineScope scope;
    private AppDatabase db;
    private SportRepositoryImpl sports;
    private WechatSportRepositoryImpl wechat;

    /**
     * Finds DataModule's Moshi provider by reflection, taking the first method whose name starts
     * with "moshi" and that returns Moshi. This gives the test the app's JSON adapters, and the
     * test fails if DataModule has no such provider.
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
        return (T) BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> block.invoke((Continuation<? super T>) c));
    }

    /** Ends the suspend call with a checked error as a Retrofit call would (a proxy would wrap a thrown one). */
    @SuppressWarnings("unchecked")
    private static Object failWith(Object[] args, Throwable e) {
        // The last argument of a suspend method is its continuation. Intercepting it makes the
        // failure resume through the caller's dispatcher, and returning COROUTINE_SUSPENDED tells
        // the caller to wait for that resumption instead of taking the return value as a result.
        IntrinsicsKt.intercepted((Continuation<Object>) args[args.length - 1]).resumeWith(ResultKt.createFailure(e));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Before
    public void open() throws Exception {
        Moshi moshi = appMoshi();
        InternalStorage storage = (InternalStorage) Proxy.newProxyInstance(InternalStorage.class.getClassLoader(),
                new Class<?>[]{InternalStorage.class}, (p, m, a) -> null);
        UserStorageManager users = (UserStorageManager) Proxy.newProxyInstance(UserStorageManager.class.getClassLoader(),
                new Class<?>[]{UserStorageManager.class}, (p, m, a) -> null);
        ApiService api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (p, m, a) -> {
                    // The last argument is always the continuation, so the second argument is
                    // logged only when there are more than two. For userWechatSport(user, address,
                    // continuation) the address is logged; for getLink's call only the user is
                    // logged.
                    calls.add(m.getName() + " " + a[0] + (a.length > 2 ? " " + a[1] : ""));
                    if (refuse) return failWith(a, new NetResultException(1001, null));
                    // Only the link request returns a payload; every other call gets a bare
                    // BaseResult.
                    return m.getName().equals("userGetWechatSportLink")
                            ? new ObjectNonNull<>(0, null, null, "https://example.com/link") : new BaseResult(0, null, null);
                });
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // Runnable::run makes the database run its queued work on the calling thread.
        db = AppDatabase.Companion.build(RuntimeEnvironment.getApplication(), Runnable::run, moshi, storage);
        sports = new SportRepositoryImpl(storage, db, scope, users, api, moshi);
        wechat = new WechatSportRepositoryImpl(db, api, () -> sports);
    }

    @After
    public void close() {
        // The scope is cancelled before the database closes, so nothing launched in it runs
        // against a closed database.
        CoroutineScopeKt.cancel(scope, null);
        db.close();
    }

    @Test
    public void aRecordedSessionIsUploadedWithItsTrackOnceBeforeTheLinkIsGiven() throws Exception {
        UUID id = UUID.fromString("00000000-0000-0000-0000-000000000001");
        // The record has one track point at longitude 121.5 and one heart-rate entry holding 120,
        // the values the upload string is later searched for.
        SportRecord record = new SportRecord(id, new Date(1_700_000_000_000L), 600, 1500f, 90f, 2000, 3f, 1, 2,
                List.of(new SportLatLng(31.2, 121.5, 1_700_000_000_000L, 0, 0, 0f, 0)), List.of(new SportHeartRate(60, 120)));
        run((Continuation<? super Unit> c) -> new AppSportSaverImpl(db).saveNewRecord(USER, record, c));
        // The freshly saved record counts as new data, before anything has been sent.
        assertEquals(1, (int) run((Continuation<? super Integer> c) -> sports.getNewDataCount(USER, c)));

        assertEquals("https://example.com/link", run(c -> wechat.getLink(USER, c)));
        // Exactly two calls are made: the upload first, then the link request.
        assertEquals(2, calls.size());
        String upload = calls.get(0);
        // The logged upload carries the user id and a serialized list holding the record id, the
        // track's longitude and the heart rate, so the track and rates are sent with the session.
        assertTrue(upload, upload.startsWith("sportUpload 3 [") && upload.contains(id.toString())
                && upload.contains("121.5") && upload.contains("120"));
        assertEquals("userGetWechatSportLink 3", calls.get(1));
        // After the upload the record no longer counts as new, so it is not sent again.
        assertEquals(0, (int) run((Continuation<? super Integer> c) -> sports.getNewDataCount(USER, c)));

        run(c -> wechat.getLink(USER, c));
        // The third call is the link request itself, so a second getLink makes no new upload.
        assertEquals("userGetWechatSportLink 3", calls.get(2));
    }

    @Test
    public void aWatchIsBondedLocallyOnlyAfterTheServerTookItsAddress() throws Exception {
        String address = "AA:BB:CC:00:11:22";
        refuse = true;
        try {
            run((Continuation<? super Unit> c) -> wechat.bindDevice(USER, address, c));
            // fail() throws an AssertionError, which is not an Exception, so the catch below
            // cannot swallow it.
            fail();
        } catch (Exception e) {
            // Only the server's refusal is expected; any other exception fails the test.
            if (!(e instanceof NetResultException)) throw e;
        }
        // A refused bind leaves the watch unbonded.
        assertFalse(run(c -> wechat.isDeviceBonded(USER, address, c)));
        refuse = false;
        run((Continuation<? super Unit> c) -> wechat.bindDevice(USER, address, c));
        // Both attempts reached the server with the colons removed from the address:
        // "AA:BB:CC:00:11:22" becomes "AABBCC001122".
        assertEquals(List.of("userWechatSport 3 AABBCC001122", "userWechatSport 3 AABBCC001122"), calls);
        assertTrue(run(c -> wechat.isDeviceBonded(USER, address, c)));
    }
}
