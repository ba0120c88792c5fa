/*
 * Coroutine body that launches a child coroutine running a CustomReminderCollector for the
 * fragment, then returns without waiting for it. It follows the SuspendLambda protocol. invoke
 * calls create to build a fresh instance bound to the given scope, then runs invokeSuspend on that
 * instance.
 */
package app.reminder;

import com.pritezo.melritec.pro.ui.device.settings.reminder.CustomReminderFragment;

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

public final class CustomReminderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so it must be filled before
     * invokeSuspend runs.
     */
    public Object scope;
    public final CustomReminderFragment fragment;

    public CustomReminderCoroutine(CustomReminderFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance for each call keeps every run's scope separate, and the receiver's own
        // fields stay as they are.
        Continuation completion2 = new CustomReminderCoroutine(fragment, completion);
        ((CustomReminderCoroutine) completion2).scope = value;
        return completion2;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CustomReminderCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so nothing is launched after an error.
        ResultKt.throwOnFailure(result);
        // Launching in the received scope ties the child's lifetime to that scope. It uses the
        // default context and start mode.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new CustomReminderCollector(fragment).collect(c));
        // Returns as soon as the child has been launched, while the collector goes on running in
        // its own job.
        return Unit.INSTANCE;
    }
}
