package app.sport;

import com.pritezo.melritec.pro.ui.sport.SportingActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Started with a coroutine scope; launches two collectors in that scope and returns at once
 * without waiting for them.
 */
public final class SportingStartCoroutine extends SuspendLambda implements Function2 {

    public final SportingActivity activity;

    public SportingStartCoroutine(SportingActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SportingStartCoroutine coroutine = new SportingStartCoroutine(activity, continuation);
        // The scope is kept so invokeSuspend can launch children into it.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SportingStartCoroutine coroutine = (SportingStartCoroutine) create((Pf.y_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before any work is done.
        d5.f_2.D(obj);
        Pf.y_2 coroutineScope = (Pf.y_2) scope;
        // Both jobs are children of the same scope, so they stop when it is cancelled.
        Pf.z_2.s(coroutineScope, null, 0, new SportingDataCollector(activity, null), 3);
        Pf.z_2.s(coroutineScope, null, 0, new SportingFlowCollector(activity, null), 3);
        return Unit.INSTANCE;
    }

    public Object scope;
}
