/*
 * Run with a CoroutineScope receiver, it launches a new AwaitAuthedUserCoroutine in that scope,
 * built from the captured DataSyncManager and user id. It returns the Job from launch without
 * waiting for it. The manager and id are fixed at construction and copied into each instance that
 * create makes; only the scope changes from call to call.
 */
package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Launches the authed user waiter of the [DataSyncManager] in the given scope.
 */
public final class AuthedUserLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create from the receiver; invokeSuspend casts it back to CoroutineScope.
     */
    public Object scope;
    public final DataSyncManager manager;
    public final Long userId;

    public AuthedUserLauncher(DataSyncManager dataSyncManager, Long l, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = dataSyncManager;
        this.userId = l;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AuthedUserLauncher authedUserLauncher = new AuthedUserLauncher(this.manager, this.userId, continuation);
        authedUserLauncher.scope = obj;
        return authedUserLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuthedUserLauncher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // EmptyCoroutineContext adds nothing, so the child runs in the scope's own context, and
        // DEFAULT schedules it at once. The Job that launch returns becomes this lambda's result.
        return kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AwaitAuthedUserCoroutine(this.manager, this.userId, null));
    }
}
