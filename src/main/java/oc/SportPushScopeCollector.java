/*
 * Suspend lambda that, given a CoroutineScope, starts SportPushFlowCollector for the captured
 * fragment as a child coroutine of that scope. create stores the scope on a fresh instance, and
 * invoke runs the body right away, so each call launches one collector.
 */
package oc;

import com.pritezo.melritec.pro.ui.device.sport.push.SportPushFragment;



import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class SportPushScopeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SportPushFragment fragment;

    public SportPushScopeCollector(SportPushFragment sportPushFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = sportPushFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SportPushScopeCollector collector = new SportPushScopeCollector(this.fragment, continuation);
        collector.scope = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SportPushScopeCollector sportPushScopeCollector = (SportPushScopeCollector) this.create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sportPushScopeCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // launch returns without waiting. With DEFAULT start and no extra context, the collector
        // inherits the scope's dispatcher and job and is cancelled with the scope; this body
        // finishes at once with Unit.
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SportPushFlowCollector(this.fragment, null));
        return Unit.INSTANCE;
    }
}
