/*
 * Coroutine body that starts two alarm-list loaders side by side for an AlarmListFragment. create
 * makes a fresh copy bound to the given scope in L$0, and invoke runs that copy. invokeSuspend
 * then launches alarmListLoader2 and an AlarmListLoader as sibling children of that scope. Neither
 * child is awaited, so the body returns at once while both loaders keep running until they finish
 * or the scope is cancelled.
 */
package app.alarm;

import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AlarmListObserver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final AlarmListFragment this$0;

    public AlarmListObserver(AlarmListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AlarmListObserver observer = new AlarmListObserver(this.this$0, completion);
        // The scope is kept in L$0 so invokeSuspend can launch the children into it.
        observer.L$0 = value;
        return observer;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // A fresh copy per call keeps each run's scope separate. invokeSuspend never suspends
        // here, so its result is dropped and Unit returned.
        AlarmListObserver observer = (AlarmListObserver) create(coroutineScope, continuation);
        observer.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before either loader is started.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        AlarmListFragment alarmListFragment = this.this$0;
        // Both launches use the same scope and default start, so neither loader waits for the
        // other and a failure in one is handled by that scope's rules.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AlarmListLoader2Kt.alarmListLoader2(alarmListFragment, continuation));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new AlarmListLoader(alarmListFragment).invoke(scope, continuation));
        return Unit.INSTANCE;
    }
}
