/*
 * Coroutine body for PressureFragment that launches a SearchResultLambda and a
 * PressureRefreshLambda as children of the scope passed to invoke, then returns without waiting
 * for them. create makes a new instance holding that scope, and invoke runs its invokeSuspend
 * straight away.
 */
package app.data.fetch;

import com.pritezo.melritec.pro.ui.data.PressureFragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Launches two PressureFragment coroutines in the scope it is invoked with. */
public final class PressureLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PressureFragment fragment;
    /**
     * Assigned only in create; kept untyped here and cast back to CoroutineScope when the body
     * runs.
     */
    public Object scope;

    public PressureLoadCoroutine(PressureFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PressureLoadCoroutine coroutine = new PressureLoadCoroutine(fragment, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override  // Function2
    public final Object invoke(Object a, Object b) {
        PressureLoadCoroutine coroutine = (PressureLoadCoroutine) create((CoroutineScope) a, (Continuation) b);
        Unit unit = Unit.INSTANCE;
        // The body runs immediately on the caller's thread with Unit as input; its own result is
        // discarded and Unit returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope cs = (CoroutineScope) scope;
        PressureFragment fragment = this.fragment;
        // Both launches use DEFAULT start and an empty extra context, so each child inherits cs's
        // context and is cancelled along with cs.
        kotlinx.coroutines.BuildersKt.launch(cs, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchResultLambda(fragment, null));
        kotlinx.coroutines.BuildersKt.launch(cs, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PressureRefreshLambda(fragment, null));
        return Unit.INSTANCE;
    }
}
