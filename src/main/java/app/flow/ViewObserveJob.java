/*
 * A coroutine body started from LegacyObservingFragment.onViewCreated. Every start goes through
 * create, which copies the fragment reference into a new instance and stores the scope in value.
 * invokeSuspend then launches observeThirdFlow and observeFourthFlow as two independent children
 * of that scope and returns without waiting. Both children keep collecting until the scope is
 * cancelled.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ViewObserveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LegacyObservingFragment owner;

    public ViewObserveJob(final LegacyObservingFragment owner, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final ViewObserveJob viewObserveJob = new ViewObserveJob(this.owner, continuation);
        viewObserveJob.value = value;
        return viewObserveJob;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // invoke relies on create so each run has its own scope; the instance passed to the
        // fragment carries value null.
        final ViewObserveJob viewObserveJob = (ViewObserveJob) this.create((CoroutineScope) o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        viewObserveJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before either child is launched.
        kotlin.ResultKt.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope) this.value;
        final LegacyObservingFragment owner = this.owner;
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ObserveThirdFlowKt.observeThirdFlow((CoroutineScope) scope, owner, (Continuation) continuation));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ObserveFourthFlowKt.observeFourthFlow((CoroutineScope) scope, owner, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
