/*
 * Coroutine body that, run in a scope, starts two child coroutines in that same scope, one running
 * DfuStatusCollector and one running DfuStateCollector, both for the same owner. create copies the
 * owner into a new instance and stores the scope in value, and invoke builds such an instance and
 * runs its body once with Unit. Because launch returns at once, the two collectors run side by
 * side and are cancelled with the scope.
 */
package oc;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DfuStateCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final DraviRelViewModel2 owner;

    public DfuStateCollector2(DraviRelViewModel2 owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each run's scope in its own value field, so the same
        // lambda can be started more than once.
        var dfuStateCollector2 = new DfuStateCollector2(this.owner, continuation);
        dfuStateCollector2.value = obj;
        return dfuStateCollector2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException, and
        // invoke ignores the body's result and always returns Unit.
        var dfuStateCollector2 = (DfuStateCollector2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dfuStateCollector2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before either collector is launched.
        ResultKt.throwOnFailure(result);
        var coroutineScope = (CoroutineScope) this.value;
        // Both collectors are passed to BuildersKt.launch with the same scope. This body never suspends and
        // always returns Unit.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> DfuStatusCollectorKt.DfuStatusCollector(this.owner, continuation));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> DfuStateCollectorKt.DfuStateCollector(this.owner, continuation));
        return Unit.INSTANCE;
    }
}
