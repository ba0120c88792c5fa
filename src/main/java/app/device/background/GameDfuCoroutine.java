/*
 * Starts the DFU dialog's two collectors in one coroutine scope: when run, it launches a status
 * collector and a state collector for the fragment, then returns at once without suspending.
 * create makes a fresh instance for the same fragment and stores the scope in value, which
 * invokeSuspend reads back. The two must therefore be called in that order, as invoke does.
 */
package app.device.background;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GameDfuCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameDfuFragment dfuFragment;
    /**
     * This is the scope given to create; it must be a CoroutineScope or the cast in invokeSuspend
     * fails.
     */
    public Object value;

    public GameDfuCoroutine(GameDfuFragment gameDfuFragment, Continuation continuation) {
        super(2, continuation);
        this.dfuFragment = gameDfuFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        GameDfuCoroutine gameDfuCoroutine = new GameDfuCoroutine(this.dfuFragment, continuation);
        gameDfuCoroutine.value = value;
        return gameDfuCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        GameDfuCoroutine gameDfuCoroutine = (GameDfuCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        gameDfuCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        GameDfuFragment gameDfuFragment = this.dfuFragment;
        // Both children inherit the scope's context and start immediately, so neither waits for
        // the other and both end when the scope is cancelled.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DfuStatusCollector(gameDfuFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DfuStateCollector(gameDfuFragment, null));
        return Unit.INSTANCE;
    }
}
