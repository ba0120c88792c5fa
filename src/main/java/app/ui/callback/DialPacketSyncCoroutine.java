/*
 * Coroutine body that, run inside a CoroutineScope, starts a DialPacketLoadCoroutine for the
 * fragment as a child of that scope and finishes without waiting for it. create makes a fresh copy
 * bound to the scope, and invoke runs that copy in a single step.
 */
package app.ui.callback;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketParentFragment;

public final class DialPacketSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final DialPacketParentFragment this$0;

    public DialPacketSyncCoroutine(DialPacketParentFragment dialPacketParentFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dialPacketParentFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DialPacketSyncCoroutine dialPacketSyncCoroutine = new DialPacketSyncCoroutine(this.this$0, continuation);
        // The scope is kept so that invokeSuspend can launch into it; it is the receiver the
        // lambda was started with.
        dialPacketSyncCoroutine.scope = obj;
        return dialPacketSyncCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        DialPacketSyncCoroutine dialPacketSyncCoroutine = (DialPacketSyncCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        dialPacketSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // EmptyCoroutineContext adds nothing, so the child inherits the scope's context, and
        // DEFAULT schedules it right away; cancelling the scope also cancels the load.
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DialPacketLoadCoroutine(this.this$0, null));
        return kotlin.Unit.INSTANCE;
    }
}
