/*
 * Coroutine body that starts the GPS hot start collection for a fragment. create copies the
 * fragment into a new instance and records the receiving scope. invoke chains create with
 * invokeSuspend. invokeSuspend launches a HotStartCollector in that scope and returns at once
 * without waiting for it.
 */
package gps.hotstart;

import kotlinx.coroutines.CoroutineScope;


import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GpsHotStartCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final GpsHotStartFragment fragment;

    public GpsHotStartCollector(GpsHotStartFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    /**
     * The value is the CoroutineScope the body runs in. invokeSuspend later launches into it, so
     * it must be set before the body runs.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        GpsHotStartCollector collector = new GpsHotStartCollector(this.fragment, completion);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GpsHotStartCollector) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * throwOnFailure rethrows if the incoming result carries a failure. Otherwise the child
     * coroutine is launched with the default start and an empty extra context, so it inherits the
     * scope's context and lifetime.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HotStartCollector(this.fragment));
        return Unit.INSTANCE;
    }
}
