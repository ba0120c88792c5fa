/*
 * Coroutine body for a SedentaryReminderFragment. Each run launches a child coroutine that calls
 * collect on a new SedentaryReminderCollector, and then returns without waiting. invoke uses
 * create to make a new instance carrying the scope, then calls invokeSuspend on that instance.
 */
package app.reminder;

import com.pritezo.melritec.pro.ui.device.settings.reminder.SedentaryReminderFragment;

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

public final class SedentaryReminderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned by create. invokeSuspend reads it as a CoroutineScope, so a run must start through
     * create or invoke.
     */
    public Object scope;
    public final SedentaryReminderFragment fragment;

    public SedentaryReminderCoroutine(SedentaryReminderFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // One instance per run, so the stored scope belongs to that run alone.
        Continuation completion2 = new SedentaryReminderCoroutine(fragment, completion);
        ((SedentaryReminderCoroutine) completion2).scope = value;
        return completion2;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SedentaryReminderCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the child is launched.
        ResultKt.throwOnFailure(result);
        // The child is launched in the received scope, so it is cancelled together with that
        // scope. It uses the default context and start mode.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new SedentaryReminderCollector(fragment).collect(c));
        // Returns immediately after the launch, and the collector runs on independently in its
        // child job.
        return Unit.INSTANCE;
    }
}
