/*
 * Suspend lambda that receives a CoroutineScope and starts the song push screen's refresh, observe
 * and delete coroutines in it, each bound to the same JalleRenFragment. invoke builds a new
 * instance through create for every call, so the stored scope belongs to one invocation and is
 * never shared between runs.
 */
package jalleren;

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class JalleRenObserveScope extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object coroutineScope;
    public final JalleRenFragment fragment;

    public JalleRenObserveScope(JalleRenFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        JalleRenObserveScope scope = new JalleRenObserveScope(fragment, continuation);
        scope.coroutineScope = obj;
        return scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((JalleRenObserveScope) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any child is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        // launches the three child coroutines of the song push screen in this scope
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new JalleRenRefreshCoroutine(fragment).run(continuation));
        // launch returns immediately, so the children run concurrently and invokeSuspend reaches
        // its return without waiting for them; cancelling the scope cancels all three.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new JalleRenObserveCoroutine(fragment).run(continuation));
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new JalleRenDeleteCoroutine(fragment).run(continuation));
        return Unit.INSTANCE;
    }
}
