/*
 * Coroutine body that, given a scope, launches two child coroutines for the sporting activity, a
 * data collector and a flow collector, then returns without waiting for either. invoke builds a
 * fresh instance bound to the scope through create and runs its body at once.
 */
package app.sport;

import com.pritezo.melritec.pro.ui.sport.SportingActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SportingStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SportingActivity activity;

    public SportingStartCoroutine(SportingActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SportingStartCoroutine coroutine = new SportingStartCoroutine(activity, continuation);
        // The scope is stored on the new instance because invokeSuspend reads it from this field,
        // not from its argument.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SportingStartCoroutine coroutine = (SportingStartCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any child is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Both children start with DEFAULT and no extra context, so they run in the scope's own
        // context and are cancelled along with it.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SportingDataCollector(activity, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SportingFlowCollector(activity, null));
        return Unit.INSTANCE;
    }

    public Object scope;
}
