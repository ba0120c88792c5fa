/*
 * Suspend block that starts SedentaryStateCollector and SedentaryDataCollector for
 * SedentaryFragment, each in its own coroutine launched in the scope it receives. Both run
 * concurrently as children of that scope, so cancelling the scope stops them. The block itself
 * returns Unit at once without waiting for either.
 */
package app.devicesettings.coroutines;

import com.pritezo.melritec.pro.ui.device.settings.SedentaryFragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SedentaryStartContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SedentaryFragment fragment;
    /**
     * The CoroutineScope given to invoke; create stores it so that invokeSuspend can launch into
     * it.
     */
    public Object receiver;

    @Override public final Object invokeSuspend(Object collection) {
        CoroutineSingletons type = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(collection);
        CoroutineScope receiver = (CoroutineScope) this.receiver;
        // Separate launches keep one collector from holding up the other, since a collect call
        // suspends until its flow ends.
        kotlinx.coroutines.BuildersKt.launch(receiver, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SedentaryStateCollector(this.fragment).collect(continuation));
        kotlinx.coroutines.BuildersKt.launch(receiver, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SedentaryDataCollector(this.fragment).collect(continuation));
        return Unit.INSTANCE;
    }

    @Override public final Continuation create(Object continuation, Continuation<?> completion) {
        Continuation<Unit> continuation2 = (Continuation<Unit>) completion;
        SedentaryStartContinuation coroutine = new SedentaryStartContinuation(this.fragment, continuation2);
        coroutine.receiver = continuation;
        return coroutine;
    }

    @Override public final Object invoke(Object value, Object completion) {
        // Unlike the sibling blocks, this returns invokeSuspend's own result, which is Unit.
        return ((SedentaryStartContinuation) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public SedentaryStartContinuation(SedentaryFragment sedentaryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = sedentaryFragment;
    }
}
