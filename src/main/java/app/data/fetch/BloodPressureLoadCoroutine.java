/*
 * Coroutine body for BloodPressureFragment that starts a LocationListener2 and a SportDetailHolder
 * as child jobs in whatever CoroutineScope it is given, then finishes without waiting for them.
 * invoke builds a fresh instance through create, which stores the scope, and runs invokeSuspend on
 * it directly.
 */
package app.data.fetch;

import com.pritezo.melritec.pro.ui.data.BloodPressureFragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches two BloodPressureFragment coroutines in the scope it is invoked with;
 * identical in shape to PressureLoadCoroutine.
 */
public final class BloodPressureLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BloodPressureFragment fragment;
    /**
     * Set only by create and read in invokeSuspend, so each run uses the scope of the call that
     * created it.
     */
    public Object scope;

    public BloodPressureLoadCoroutine(BloodPressureFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BloodPressureLoadCoroutine coroutine = new BloodPressureLoadCoroutine(fragment, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        BloodPressureLoadCoroutine coroutine = (BloodPressureLoadCoroutine)
                create((CoroutineScope) a, (Continuation) b);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit rather than through resumption, and invoke
        // returns Unit whatever the body produces.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result carries a failure; the Unit passed from invoke never does.
        ResultKt.throwOnFailure(result);
        CoroutineScope cs = (CoroutineScope) scope;
        BloodPressureFragment fragment = this.fragment;
        // launch returns as soon as the child is scheduled; both children belong to cs and are
        // cancelled with it, and EmptyCoroutineContext adds nothing to cs's context.
        kotlinx.coroutines.BuildersKt.launch(cs, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LocationListener2(fragment, null));
        kotlinx.coroutines.BuildersKt.launch(cs, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SportDetailHolder(fragment, null));
        return Unit.INSTANCE;
    }
}
