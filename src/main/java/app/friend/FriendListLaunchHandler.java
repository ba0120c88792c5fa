/*
 * Suspend block that takes a CoroutineScope and starts a child coroutine in it to run a
 * FriendListNoticeObserver for the FriendListFragment. It returns without waiting for that child.
 * create keeps the scope in a field, so each invocation launches into the scope it was given.
 */
package app.friend;

import com.pritezo.melritec.pro.ui.friend.FriendListFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

public final class FriendListLaunchHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the CoroutineScope passed to invoke; the launch below needs it, so create must run
     * before invokeSuspend.
     */
    public Object scope;
    public final FriendListFragment this$0;

    public FriendListLaunchHandler(FriendListFragment friendListFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FriendListLaunchHandler friendListLaunchHandler = new FriendListLaunchHandler(this.this$0, continuation);
        friendListLaunchHandler.scope = obj;
        return friendListLaunchHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        FriendListLaunchHandler friendListLaunchHandler = (FriendListLaunchHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        friendListLaunchHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The child coroutine is started with the default context and start mode, so its lifetime
        // follows the given scope.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new FriendListNoticeObserver(this.this$0).invoke(c));
        // Returns right after the launch; the child runs on its own and is not awaited.
        return Unit.INSTANCE;
    }
}
