/*
 * Suspend lambda taking a Throwable that logs it through DbUtil.logError together with the bound
 * fragment's prompt toast. create makes a fresh instance for the same fragment holding the
 * throwable, and invoke runs that instance's body at once and returns Unit. The body never
 * suspends.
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

public final class AccountBindErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final AccountBindFragment fragment;

    public AccountBindErrorHandler(final AccountBindFragment accountBindFragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = accountBindFragment;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final AccountBindErrorHandler accountBindErrorHandler = new AccountBindErrorHandler(this.fragment, continuation);
        accountBindErrorHandler.error = o;

        return accountBindErrorHandler;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Throwable and the second a Continuation, or the casts throw
        // ClassCastException.
        AccountBindErrorHandler handler = (AccountBindErrorHandler) create((Throwable) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons objects = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here before any logging happens.
        ResultKt.throwOnFailure(o);
        final Throwable th = (Throwable) this.error;

        KProperty[] properties = AccountBindFragment.delegatedProperties;
        DbUtil.logError(this.fragment.getPromptToast(), th);

        return Unit.INSTANCE;

    }
}
