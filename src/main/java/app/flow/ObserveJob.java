package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine body started from ObservingFragment.onViewCreated. Each start builds a fresh copy
 * through create, which keeps the fragment and stores the scope in value. invokeSuspend then
 * launches observeFirstFlow and observeSecondFlow as two sibling coroutines in that scope and
 * returns at once. Both keep collecting until the scope is cancelled, and neither waits for the
 * other.
 */
public final class ObserveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ObservingFragment owner;

    public ObserveJob(final ObservingFragment owner, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final ObserveJob observeJob = new ObserveJob(this.owner, continuation);
        observeJob.value = value;
        return observeJob;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // invoke goes through create so each run gets its own scope; the instance handed to the
        // fragment has value null.
        final ObserveJob observeJob = (ObserveJob) this.create((CoroutineScope) o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        observeJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before anything is launched.
        kotlin.ResultKt.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope) this.value;
        final ObservingFragment owner = this.owner;
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ObserveFirstFlowKt.observeFirstFlow((CoroutineScope) scope, owner, (Continuation) continuation));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ObserveSecondFlowKt.observeSecondFlow((CoroutineScope) scope, owner, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
