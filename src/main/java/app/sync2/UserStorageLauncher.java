/*
 * Run with a CoroutineScope receiver, it launches a DataFlowCoroutine in that scope, built from
 * the captured SettingsStore and user id, and returns the Job from launch without waiting for it
 * to finish. The store and id are set at construction and copied into each instance that create
 * makes. Only the scope is new on each call, so one launcher can start the child in different
 * scopes.
 */
package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Launches the authed user waiter of the [SettingsStore] in the given scope.
 */
public final class UserStorageLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the receiver and cast back to CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final SettingsStore settingsStore;
    public final Long userId;


    public UserStorageLauncher(final SettingsStore settingsStore, final Long l, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.settingsStore = settingsStore;
        this.userId = l;

    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        final UserStorageLauncher userStorageLauncher = new UserStorageLauncher(this.settingsStore, this.userId, continuation);
        userStorageLauncher.scope = o;
        return userStorageLauncher;

    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((UserStorageLauncher) this.create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);

        final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        final Long userId = this.userId;
        // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules the
        // child immediately; the Job from launch is this lambda's result.
        return kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new DataFlowCoroutine(this.settingsStore, userId, (kotlin.coroutines.Continuation) null));

    }
}
