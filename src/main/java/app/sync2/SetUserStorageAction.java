/*
 * When run, it casts its captured scope to Rf.x_2 and calls n on it with the captured ApiService,
 * then returns Unit without suspending. Both values are fixed at construction.
 */
package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Sends the user storage to the channel.
 */
public final class SetUserStorageAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Rf.y_2 scope;
    public final ApiService apiService;

    public SetUserStorageAction(final Rf.y_2 channelScope, final ApiService apiService, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scope = channelScope;
        this.apiService = apiService;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        // The argument to create is not stored: the new instance carries only the captured scope
        // and ApiService, and the CoroutineScope that invoke receives is used only for its cast.
        return new SetUserStorageAction(this.scope, this.apiService, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SetUserStorageAction) this.create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);

        final ApiService apiService = this.apiService;
        ((Rf.x_2) this.scope).n(apiService);
        return kotlin.Unit.INSTANCE;
    }

}
