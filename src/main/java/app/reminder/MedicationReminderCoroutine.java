/*
 * Coroutine body tied to a MedicationReminderFragment. On each run it launches a child that calls
 * collect on a new MedicationReminderCollector and returns straight away. invoke delegates to
 * create, which builds a separate instance holding the scope, and then to invokeSuspend on that
 * instance.
 */
package app.reminder;

import com.pritezo.melritec.pro.ui.device.settings.reminder.MedicationReminderFragment;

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

public final class MedicationReminderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written by create and read as a CoroutineScope in invokeSuspend. It is null until create
     * fills it.
     */
    public Object scope;
    public final MedicationReminderFragment fragment;

    public MedicationReminderCoroutine(MedicationReminderFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per call, so two runs cannot overwrite each other's scope.
        Continuation completion2 = new MedicationReminderCoroutine(fragment, completion);
        ((MedicationReminderCoroutine) completion2).scope = value;
        return completion2;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MedicationReminderCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before anything is launched.
        ResultKt.throwOnFailure(result);
        // The child job belongs to the received scope and ends with it. It uses the default
        // context and start mode.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new MedicationReminderCollector(fragment).collect(c));
        // Does not wait for the launched child, which goes on collecting after this returns.
        return Unit.INSTANCE;
    }
}
