/*
 * Exercises the profile repository on a real database. A stub storage answers the signed-in id
 * from authedUser and the last sign-in type from lastAuthType, and a stub server fails on any
 * call. Each test first stores a full user row through the user DAO, then acts through the
 * repository. The first test checks that a partial edit keeps the other fields and queues one
 * upload. The second walks the cases that decide whether the user is asked to bind an e-mail.
 */
package com.pritezo.melritec.pro.shared.data.config;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.pritezo.melritec.pro.model.config.UserInfo;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.entity.UserEntity;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.di.DataModule;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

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

/** The signed-in user's profile over the program's database: local edits and the e-mail binding prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInfoRepositoryTest {

    private static final long USER = 11L;

    private final MutableStateFlow<Long> authedUser = StateFlowKt.MutableStateFlow(USER);
    /**
     * Read afresh on every getLastUserAuthType call, so reassigning it mid-test changes the very
     * next answer. It starts at 2, the type that can trigger the prompt.
     */
    private int lastAuthType = 2;
    private CoroutineScope scope;
    private AppDatabase db;
    private UserInfoRepositoryImpl repository;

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
        return (T) BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(),
                (s, c) -> TimeoutKt.withTimeout(10_000L, (s2, c2) -> block.invoke((Continuation<? super T>) c2),
                        (Continuation<? super T>) c));
    }

    /**
     * Writes a complete row for USER with height 180 and weight 75, varying only the e-mail. The
     * second call in the prompt test reuses the id, and that test expects the stored e-mail to be
     * the new one.
     */
    private void storeUser(String email) throws InterruptedException {
        UserEntity user = new UserEntity(USER, "13800000000", email, "Bo", 1, "1990-01-01",
                180f, 75f, null, null, 1, 1, 0, 100L);
        run((Continuation<? super Unit> c) -> db.userDao().insert(user, c));
    }

    @Before
    public void open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The switch answers just the two calls the repository needs from storage; anything else
        // gets null.
        InternalStorage storage = (InternalStorage) Proxy.newProxyInstance(
                InternalStorage.class.getClassLoader(), new Class<?>[]{InternalStorage.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getFlowAuthedUserId": return authedUser;
                        case "getLastUserAuthType": return lastAuthType;
                        default: return null;
                    }
                });
        ApiService api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
                    // A server call fails the test, so edits can only be queued locally.
                    throw new AssertionError("no server call expected: " + method.getName());
                });
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        db = AppDatabase.Companion.build(context, Runnable::run, appMoshi(), storage);
        repository = new UserInfoRepositoryImpl(scope, storage, api, db, context);
    }

    @After
    public void close() {
        CoroutineScopeKt.cancel(scope, null);
        db.close();
    }

    @Test
    public void aProfileEditChangesOnlyTheGivenFieldsAndQueuesAnUpload() throws Exception {
        storeUser(null);
        // The freshly inserted row has nothing awaiting upload.
        assertEquals(0, (int) run((Continuation<? super Integer> c) -> repository.getNewDataCount(USER, c)));

        // The nulls leave those fields untouched; only the height, 172, and the nickname are set.
        repository.modifyUserInfo(USER, null, null, 172f, null, null, "Ann");
        // modifyUserInfo is not awaited, so this waits until an emission carries the new nickname
        // instead of taking the first value.
        UserInfo info = run((Continuation<? super UserInfo> c) -> FlowKt.first(repository.flowUserInfo(USER),
                (v, cc) -> v != null && v.getNickName().equals("Ann"), c));
        assertEquals(172f, info.getHeight(), 0f);
        // Weight 75, sex 1 and the birthday survive from the stored row, showing that the nulls
        // did not overwrite them.
        assertEquals(75f, info.getWeight(), 0f);
        assertEquals(1, info.getSex());
        assertEquals("1990-01-01", info.getBirthday());
        // These two flags are derived by the repository from the stored row, not passed in the
        // edit.
        assertTrue(info.getHasPassword());
        assertFalse(info.getHasIdentity());
        // The edit queued exactly one upload.
        assertEquals(1, (int) run((Continuation<? super Integer> c) -> repository.getNewDataCount(USER, c)));
    }

    @Test
    public void onlyAnAuthType2UserWithoutEmailIsAskedToBindOne() throws Exception {
        storeUser(null);
        // Auth type 2 with no e-mail on the row is the one case that asks.
        assertTrue(run((Continuation<? super Boolean> c) -> repository.isCurrentUserShouldBindEmail(c)));
        lastAuthType = 1;
        // Any other sign-in type is not asked, even with no e-mail.
        assertFalse(run((Continuation<? super Boolean> c) -> repository.isCurrentUserShouldBindEmail(c)));
        lastAuthType = 2;
        storeUser("bo@example.com");
        // Once the row carries an e-mail, type 2 is no longer asked.
        assertFalse(run((Continuation<? super Boolean> c) -> repository.isCurrentUserShouldBindEmail(c)));
        authedUser.setValue(Long.MAX_VALUE);   // the demo user
        // No row was stored for this id, and the answer is still no.
        assertFalse(run((Continuation<? super Boolean> c) -> repository.isCurrentUserShouldBindEmail(c)));
    }
}
