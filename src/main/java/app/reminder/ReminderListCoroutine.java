/*
 * Coroutine body for a ReminderListFragment. When run, it launches one child coroutine that calls
 * collect on a new ReminderListCollector and finishes without waiting for it. invoke builds a
 * scope-bound copy through create and runs invokeSuspend on that copy.
 */
package app.reminder;

import com.pritezo.melritec.pro.ui.device.settings.reminder.ReminderListFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ReminderListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope given to create. invokeSuspend casts it, so it must be set before
     * invokeSuspend runs.
     */
    public Object scope;
    public final ReminderListFragment fragment;

    public ReminderListCoroutine(ReminderListFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance, so the scope field is never shared between runs.
        Continuation completion2 = new ReminderListCoroutine(fragment, completion);
        ((ReminderListCoroutine) completion2).scope = value;
        return completion2;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReminderListCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the result is rethrown before launching.
        ResultKt.throwOnFailure(result);
        // The collector is launched in the received scope and is cancelled with it. It uses the
        // default context and start mode.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ReminderListCollector(fragment).collect(c));
        // Completes right after the launch, while the collector keeps running as a separate job.
        return Unit.INSTANCE;
    }
}
