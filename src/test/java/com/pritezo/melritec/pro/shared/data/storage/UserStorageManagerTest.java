/*
 * Checks that UserStorageManagerImpl keeps settings per user but only writes for the user the auth
 * flow currently names. The signed-in id comes from a MutableStateFlow served by the storage
 * proxy, and every test calls awaitAuthedUserId before touching settings and again after changing
 * the id. A user who is not signed in reads defaults and gets an AuthUserException on write. With
 * nobody signed in, the user-less setters store nothing and the getters return defaults.
 */
package com.pritezo.melritec.pro.shared.data.storage;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.pritezo.melritec.pro.shared.data.AuthUserException;

import java.lang.reflect.Proxy;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Per-user settings: the store of the signed-in user only, and what others read meanwhile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserStorageManagerTest {

    /**
     * User 4 is signed in when each test starts; tests change the user by setting this flow.
     */
    private final MutableStateFlow<Long> authedUser = StateFlowKt.MutableStateFlow(4L);
    private CoroutineScope scope;
    private UserStorageManagerImpl manager;

    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> block) throws InterruptedException {
        // Each call is wrapped in a ten-second timeout, so a flow that never shows the awaited
        // value fails the test instead of hanging it.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeout(10_000L, (s2, c2) -> block.invoke((Continuation<? super T>) c2),
                        (Continuation<? super T>) c));
    }

    /** Waits until the flow shows the expected value (null included). */
    private static <T> void awaitValue(Flow<T> flow, T expected) throws InterruptedException {
        // Waits with first and a predicate rather than reading one value, since the flow may show
        // the write later; Objects.equals lets null be awaited too.
        run((Continuation<? super T> c) -> FlowKt.first(flow, (v, cc) -> Objects.equals(v, expected), c));
    }

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        InternalStorage storage = (InternalStorage) Proxy.newProxyInstance(
                InternalStorage.class.getClassLoader(), new Class<?>[]{InternalStorage.class},
                (proxy, method, args) -> method.getName().equals("getFlowAuthedUserId") ? authedUser : null);
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        manager = new UserStorageManagerImpl(context, scope, Dispatchers.getIO(), storage);
    }

    @After
    public void close() {
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void theSignedInUsersSyncTimeIsKeptAndOthersReadZero() throws Exception {
        run((Continuation<? super Unit> c) -> manager.awaitAuthedUserId(4L, c));
        run((Continuation<? super Unit> c) -> manager.setLastSyncTime(4L, 123L, c));
        // The written time must come through the flow for user 4.
        awaitValue(manager.flowLastSyncTime(4L), 123L);
        // User 5 is not signed in, so their sync time reads as the default 0.
        assertEquals(0L, (long) run((Continuation<? super Long> c) -> FlowKt.first(manager.flowLastSyncTime(5L), c)));
        // a write for a user who is not signed in must not land anywhere
        assertThrows(AuthUserException.class,
                () -> run((Continuation<? super Unit> c) -> manager.setLastSyncTime(5L, 9L, c)));

        // Switching the signed-in user to 5 must hide user 4's stored value.
        authedUser.setValue(5L);
        run((Continuation<? super Unit> c) -> manager.awaitAuthedUserId(5L, c));
        // Once user 5 is signed in, user 4 reads 0 rather than the 123 written earlier.
        assertEquals(0L, (long) run((Continuation<? super Long> c) -> FlowKt.first(manager.flowLastSyncTime(4L), c)));
        // Writes for user 4 are now refused, just as writes for user 5 were before.
        assertThrows(AuthUserException.class,
                () -> run((Continuation<? super Unit> c) -> manager.setLastSyncTime(4L, 9L, c)));
    }

    @Test
    public void womenHealthRemembersItsModeWhileSwitchedOff() throws Exception {
        run((Continuation<? super Unit> c) -> manager.awaitAuthedUserId(4L, c));
        Flow<Integer> mode = run((Continuation<? super Flow<Integer>> c) -> manager.flowWomenHealthMode(4L, c));
        // A user who never chose a mode reads null.
        assertNull(run((Continuation<? super Integer> c) -> FlowKt.first(mode, c)));

        run((Continuation<? super Unit> c) -> manager.setWomenHealthMode(4L, 2, c));
        awaitValue(mode, 2);
        run((Continuation<? super Unit> c) -> manager.disabledWomenHealth(4L, c));
        // Switching women's health off shows null in the mode flow.
        awaitValue(mode, null);
        run((Continuation<? super Unit> c) -> manager.enabledWomenHealth(4L, c));
        // Switching it back on restores the earlier mode 2, so the mode was kept while it was off.
        awaitValue(mode, 2);
    }

    @Test
    public void withNobodySignedInReadsGiveDefaultsAndWritesAreDropped() throws Exception {
        authedUser.setValue(null);
        // The manager must see that nobody is signed in before the write below.
        run((Continuation<? super Unit> c) -> manager.awaitAuthedUserId(null, c));
        run((Continuation<? super Unit> c) -> manager.setNotificationCommonFlags(7, c));
        // The write with nobody signed in throws nothing, and the flags still read 0.
        assertEquals(0, manager.getNotificationCommonFlags());
        // The hour style also reads its default 0 when nobody is signed in.
        assertEquals(0, (int) run((Continuation<? super Integer> c) -> manager.getHourStyle(c)));
    }
}
