/*
 * Suspend block that starts loading and collection for TurnWristLightingFragment.
 * TurnWristLightingLoader.load and TurnWristLightingCollector2.collect each run in their own
 * coroutine, launched in the scope passed to invoke. The two run concurrently as children of that
 * scope and stop when it is cancelled. The block returns Unit as soon as both are launched.
 */
package app.devicesettings.coroutines;

import com.pritezo.melritec.pro.ui.device.settings.TurnWristLightingFragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TurnWristLightingStartContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TurnWristLightingFragment fragment;
    /**
     * Holds the CoroutineScope from invoke, set by create right after construction.
     */
    public Object receiver;

    @Override public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        CoroutineScope receiver = (CoroutineScope) this.receiver;
        // Launch order does not fix completion order; with DEFAULT start both coroutines are only
        // scheduled, so neither waits for the other.
        kotlinx.coroutines.BuildersKt.launch(receiver, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new TurnWristLightingLoader(this.fragment).load(continuation));
        kotlinx.coroutines.BuildersKt.launch(receiver, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new TurnWristLightingCollector2(this.fragment).collect(continuation));
        return Unit.INSTANCE;
    }

    @Override public final Continuation create(Object value, Continuation continuation) {
        Continuation continuation2 = continuation;
        TurnWristLightingStartContinuation coroutine = new TurnWristLightingStartContinuation(this.fragment, (Continuation) continuation2);
        coroutine.receiver = value;
        return coroutine;
    }

    @Override public final Object invoke(Object value, Object value2) {
        TurnWristLightingStartContinuation coroutine = (TurnWristLightingStartContinuation) create((CoroutineScope) value, (Continuation) value2);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded; invoke always yields Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public TurnWristLightingStartContinuation(TurnWristLightingFragment fragment, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }
}
