/*
 * Coroutine body for DialCustomFragmentHost that starts two sync jobs, DialCustomSyncCoroutine and
 * DialPushSyncCoroutine, side by side in the scope it runs in. create binds a fresh copy to that
 * scope and invoke runs it at once. The body itself never waits for either job.
 */
package app.ui.callback;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DialSyncStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final DialCustomFragmentHost this$0;

    public DialSyncStartCoroutine(DialCustomFragmentHost dialCustomFragmentHost, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dialCustomFragmentHost;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DialSyncStartCoroutine dialSyncStartCoroutine = new DialSyncStartCoroutine(this.this$0, continuation);
        dialSyncStartCoroutine.scope = obj;
        return dialSyncStartCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke ignores this instance's own state and drives a new copy, returning Unit after
        // that copy's single step.
        DialSyncStartCoroutine dialSyncStartCoroutine = (DialSyncStartCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        dialSyncStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Both launches use the scope's own context and start immediately, so the two syncs run
        // concurrently with no order between them; as children of the scope, both are cancelled
        // along with it.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DialCustomSyncCoroutine(this.this$0, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DialPushSyncCoroutine(this.this$0, null));
        return kotlin.Unit.INSTANCE;
    }
}
