/*
 * Exercises the repository for extra notification apps. Its rows live in the real database and are
 * keyed by whichever user id the storage stub's authedUser flow holds at the moment of each call.
 * authedUser starts as null, meaning nobody is signed in. The tests set it before acting, check
 * that a package name is stored once per user, and check that lists are kept apart per user. They
 * also check that changes made while nobody is signed in are dropped rather than kept for later.
 */
package com.pritezo.melritec.pro.shared.data.device;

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

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The extra apps whose notifications go to the watch, per signed-in user, over the program's database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationRepositoryTest {

    /**
     * Holds the signed-in id for each repository call; null means nobody is signed in.
     */
    private final MutableStateFlow<Long> authedUser = StateFlowKt.MutableStateFlow(null);
    private AppDatabase db;
    private NotificationRepositoryImpl repository;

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
                (scope, c) -> block.invoke((Continuation<? super T>) c));
    }

    @Before
    public void open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Only the signed-in id flow is answered; every other storage call returns null.
        InternalStorage storage = (InternalStorage) Proxy.newProxyInstance(
                InternalStorage.class.getClassLoader(), new Class<?>[]{InternalStorage.class},
                (proxy, method, args) -> method.getName().equals("getFlowAuthedUserId") ? authedUser : null);
        // The user-storage stub answers null to every call.
        UserStorageManager users = (UserStorageManager) Proxy.newProxyInstance(
                UserStorageManager.class.getClassLoader(), new Class<?>[]{UserStorageManager.class},
                (proxy, method, args) -> null);
        db = AppDatabase.Companion.build(context, Runnable::run, appMoshi(), storage);
        repository = new NotificationRepositoryImpl(storage, users, db);
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void aPackageIsKeptOncePerUserAndRemovedOnRequest() throws Exception {
        authedUser.setValue(1L);
        run((Continuation<? super Unit> c) -> repository.addPackage("Chat", "com.example.chat", c));
        // The same package name under a new label does not add a second entry.
        run((Continuation<? super Unit> c) -> repository.addPackage("Chat 2", "com.example.chat", c));
        run((Continuation<? super Unit> c) -> repository.addPackage("Mail", "com.example.mail", c));
        List<String> packages = run(c -> repository.queryAllPackage(c));
        // Sorted first so the check does not depend on the order of the returned list.
        Collections.sort(packages);
        assertEquals(List.of("com.example.chat", "com.example.mail"), packages);
        assertTrue(run((Continuation<? super Boolean> c) -> repository.isPackageSupport("com.example.chat", c)));

        // User 2 sees neither the package nor any entry of user 1's list.
        authedUser.setValue(2L);   // another user has a list of their own
        assertFalse(run((Continuation<? super Boolean> c) -> repository.isPackageSupport("com.example.chat", c)));
        assertEquals(List.of(), run(c -> repository.queryAllPackage(c)));

        authedUser.setValue(1L);
        // Deleting by package name, back under user 1, leaves only the mail entry.
        run((Continuation<? super Unit> c) -> repository.deletePackage("com.example.chat", c));
        assertEquals(List.of("com.example.mail"), run(c -> repository.queryAllPackage(c)));
    }

    @Test
    public void withNobodySignedInChangesAreDropped() throws Exception {
        // No user is signed in yet, so this addition is dropped.
        run((Continuation<? super Unit> c) -> repository.addPackage("Chat", "com.example.chat", c));
        assertEquals(List.of(), run(c -> repository.queryAllPackage(c)));
        authedUser.setValue(1L);
        // Signing in afterwards shows that nothing was kept for later.
        assertEquals(List.of(), run(c -> repository.queryAllPackage(c)));
    }
}
