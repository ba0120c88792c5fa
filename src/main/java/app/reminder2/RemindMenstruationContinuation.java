/*
 * Combines a type value, a WhRemindConfig and a WhMenstruationConfig into one WomenHealthConfig.
 * invoke copies its three arguments into a fresh instance bound to the same repository and runs
 * invokeSuspend at once, which builds the config without suspending.
 */
package app.reminder2;

import app.request.RequestConfig;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.pritezo.melritec.pro.shared.data.wh.WhMenstruationConfig;
import com.pritezo.melritec.pro.shared.data.wh.WhRemindConfig;

import health.cycle.WomenHealthConfig;

import java.io.Serializable;

public final class RemindMenstruationContinuation extends SuspendLambda implements RequestConfig {

    public int typeValue;
    public WhRemindConfig remindConfig;
    public WhMenstruationConfig menstruationConfig;
    public final ReminderRepository repository;

    public RemindMenstruationContinuation(ReminderRepository reminderRepository, Continuation continuation) {
        // Arity 4 matches invoke's three values plus the continuation.
        super(4, continuation);
        this.repository = reminderRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Serializable obj4) {
        // A new instance per call leaves this object's fields untouched between invocations.
        RemindMenstruationContinuation remindMenstruationContinuation = new RemindMenstruationContinuation(this.repository, (Continuation) obj4);
        // The first argument must be a Number, or the cast throws ClassCastException.
        remindMenstruationContinuation.typeValue = ((Number) obj).intValue();
        remindMenstruationContinuation.remindConfig = (WhRemindConfig) obj2;
        remindMenstruationContinuation.menstruationConfig = (WhMenstruationConfig) obj3;
        return remindMenstruationContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if res carries a failure; invoke always passes Unit.INSTANCE, which does not.
        ResultKt.throwOnFailure(res);
        int typeValue = this.typeValue;
        WhRemindConfig remindConfig = this.remindConfig;
        WhMenstruationConfig menstruationConfig = this.menstruationConfig;
        // Calling getClass on a null repository throws NullPointerException before any config is
        // built.
        this.repository.getClass();
        // A null remindConfig or menstruationConfig throws NullPointerException on its first field
        // read.
        return new WomenHealthConfig(typeValue, remindConfig.enabled, remindConfig.menstruationAdvance, remindConfig.ovulationAdvance, remindConfig.remindTime, menstruationConfig.duration, menstruationConfig.cycle, menstruationConfig.latest);
    }
}
