/*
 * Exercises the friend requests view model over a real friend repository and user storage manager,
 * with the API and internal storage replaced by proxies. Before each test, open seeds an unread
 * count of 3 and builds the model; the tests expect it to load the requests with no further call.
 * The API proxy logs each call's name and leading arguments into calls, and once refuse is set it
 * fails the suspend call through its continuation. settled polls the main looper until neither the
 * message list nor the accept/reject action is Loading. close cancels the shared IO scope.
 */
package com.pritezo.melritec.pro.ui.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import com.github.syleza.mvrx.Fail;
import com.github.syleza.mvrx.Loading;
import com.github.syleza.mvrx.Success;
import com.pritezo.melritec.pro.di.SharedConfigProviderImpl;
import com.pritezo.melritec.pro.model.friend.FriendMsg;
import com.pritezo.melritec.pro.shared.data.NetResultException;
import com.pritezo.melritec.pro.shared.data.friend.FriendRepositoryImpl;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.net.BaseResult;
import com.pritezo.melritec.pro.shared.data.net.ListNullable;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManagerImpl;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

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

/** The friend requests screen over the friend repository and the user's own storage: reading marks them read, answering removes one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FriendMsgViewModelTest {

    /**
     * The id every storage flow holds, and the first argument of each recorded API call.
     */
    private static final long USER = 7L;
    private static final FriendMsg A = new FriendMsg(1L, 21L, "A", null, "hi", 5L);
    /**
     * B's last field, 9, is the larger of the two, and it is the value sent with relationReadMsg
     * and stored as the read time.
     */
    private static final FriendMsg B = new FriendMsg(2L, 22L, "B", null, null, 9L);

    /**
     * Each entry is the method name followed by one or two arguments, for example "relationReadMsg
     * 7,9".
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Once true, every later API call fails with a NetResultException.
     */
    private boolean refuse;
    /**
     * IO-dispatcher scope shared by the storage manager and the repository; a fresh one is made
     * per test and cancelled after it.
     */
    private CoroutineScope scope;
    private UserStorageManagerImpl userStorage;
    private FriendMsgVieModel model;

    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> block) throws InterruptedException {
        // Blocks until the suspend block finishes and casts its final result to the caller's type.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> block.invoke((Continuation<? super T>) c));
    }

    /** Ends the suspend call with a checked error as a Retrofit call would (a proxy would wrap a thrown one). */
    @SuppressWarnings("unchecked")
    private static Object failWith(Object[] args, Throwable e) {
        // A suspend function reached through a Java proxy gets its Continuation as the last
        // argument; resuming its intercepted form with a failure delivers the error on the
        // coroutine's own dispatcher.
        IntrinsicsKt.intercepted((Continuation<Object>) args[args.length - 1]).resumeWith(ResultKt.createFailure(e));
        // Returning the suspended marker tells the caller that the result arrives through the
        // continuation, so the caller sees the error as if the call had thrown it.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Before
    public void open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InternalStorage storage = (InternalStorage) Proxy.newProxyInstance(InternalStorage.class.getClassLoader(),
                new Class<?>[]{InternalStorage.class}, (p, m, a) -> StateFlowKt.MutableStateFlow(USER));
        ApiService api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (p, m, a) -> {
                    // The last argument is the continuation, so only the first argument is logged,
                    // plus the second when there are more than two: "relationMsgs 7" and
                    // "relationReadMsg 7,9".
                    calls.add(m.getName() + " " + a[0] + (a.length > 2 ? "," + a[1] : ""));
                    if (refuse) return failWith(a, new NetResultException(1001, null));
                    // Only the list request returns the two requests; every other call gets an
                    // empty BaseResult with code 0.
                    return m.getName().equals("relationMsgs") ? new ListNullable<>(0, null, null, List.of(A, B))
                            : new BaseResult(0, null, null);
                });
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        userStorage = new UserStorageManagerImpl(context, scope, Dispatchers.getIO(), storage);
        // Seeds three unread requests before the model exists, so the first test can watch the
        // count fall to 0 after loading.
        run(c -> userStorage.setFriendMsgUnreadCount(USER, 3, c));
        FriendRepositoryImpl friends = new FriendRepositoryImpl(storage, context, api, scope, userStorage,
                new SharedConfigProviderImpl());
        // No load call follows; the tests depend on the model starting its request when it is
        // built.
        model = new FriendMsgVieModel(new SavedStateHandle(), friends);
    }

    @After
    public void close() {
        // Cancelling the scope stops the storage and repository coroutines so they do not outlive
        // the test.
        CoroutineScopeKt.cancel(scope, null);
    }

    private FriendMsgViewState settled() throws InterruptedException {
        // Up to 500 rounds of 10 ms each, about five seconds, before giving up.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            FriendMsgViewState state = model.getState().getValue();
            // Only Loading counts as unfinished, so an Uninitialized action value also lets the
            // state count as settled.
            if (!(state.getAsyncMsgs() instanceof Loading) && !(state.getAsyncProcess() instanceof Loading)) return state;
            Thread.sleep(10);
        }
        throw new AssertionError("still loading");
    }

    @Test
    public void openingTheRequestsMarksThemReadUpToTheLatest() throws Exception {
        // The flow is taken before the load settles so it can be read both before and after.
        kotlinx.coroutines.flow.Flow<Integer> unread = run(c -> userStorage.flowFriendMsgUnreadCount(USER, c));
        assertEquals(3, (int) run(c -> FlowKt.first(unread, c)));
        assertEquals(new Success<>(List.of(A, B)), settled().getAsyncMsgs());
        // The list is fetched first, then marked read up to 9, the latest of the two requests'
        // last fields.
        assertEquals(List.of("relationMsgs 7", "relationReadMsg 7,9"), calls);
        assertEquals(9L, (long) run(c -> userStorage.getFriendMsgReadTime(USER, c)));
        // Marking the requests read resets the seeded count of 3 to 0.
        assertEquals(0, (int) run(c -> FlowKt.first(unread, c)));
    }

    @Test
    public void anAnsweredRequestLeavesTheListAndARefusedAnswerKeepsIt() throws Exception {
        settled();
        // Drops the load's calls so the final assertion lists only the two answers.
        calls.clear();
        model.processMsg(A, true);
        FriendMsgViewState state = settled();
        // Accepting A removes it from the list, and the action settles as Success(true).
        assertEquals(new Success<>(List.of(B)), state.getAsyncMsgs());
        assertEquals(new Success<>(true), state.getAsyncProcess());

        refuse = true;
        // With refuse set, rejecting B fails: B stays in the list and the action settles as a
        // Fail.
        model.processMsg(B, false);
        state = settled();
        assertEquals(new Success<>(List.of(B)), state.getAsyncMsgs());
        assertTrue(state.getAsyncProcess() instanceof Fail);
        // Accept and reject each send the user id 7 and the message's first field, 1 for A and 2
        // for B.
        assertEquals(List.of("relationAccept 7,1", "relationReject 7,2"), calls);
    }
}
