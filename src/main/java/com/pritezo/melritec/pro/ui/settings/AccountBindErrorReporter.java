/*
 * Coroutine body for errors that hands each Throwable to DbUtil.logError along with the prompt
 * toast of the fragment given at construction. Each call to invoke builds a new instance through
 * create, stores the error in it and runs the body immediately without suspending. The call
 * therefore returns Unit only after the log call finishes.
 */
package com.pritezo.melritec.pro.ui.settings;

import app.db.DbUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class AccountBindErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountBindFragment fragment;
    public Object error;

    public AccountBindErrorReporter(final AccountBindFragment accountBindFragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = accountBindFragment;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final AccountBindErrorReporter accountBindErrorReporter = new AccountBindErrorReporter(this.fragment, continuation);
        // The error lives on the new instance, so separate invocations do not share it.
        accountBindErrorReporter.error = o;

        return accountBindErrorReporter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final AccountBindErrorReporter reporter = (AccountBindErrorReporter) this.create((Throwable) o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        reporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result.
        ResultKt.throwOnFailure(o);
        final Throwable t = (Throwable) this.error;
        KProperty[] properties = AccountBindFragment.delegatedProperties;

        DbUtil.logError(this.fragment.getPromptToast(), t);

        return Unit.INSTANCE;
    }
}
