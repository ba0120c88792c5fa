/*
 * Turns a failure Throwable into user feedback on the account-deletion screen, as a two-argument
 * suspend lambda. invoke builds a fresh copy through create, storing the throwable in error, then
 * runs invokeSuspend once with Unit. The body never suspends, so the whole call completes
 * synchronously. Timeouts and auth failures get fixed toast messages, cancellations are dropped,
 * and anything else is passed to DbUtil.showError.
 */
package com.pritezo.melritec.pro.ui.settings;

import app.auth.PlatformAuthCancelException;
import app.auth.PlatformAuthException;
import app.auth.PlatformAuthTimeoutException;
import app.imagepick.LazyViewModelFragment;
import app.timer.ToastUtil;
import app.util.DbUtil;

import com.pritezo.melritec.pro.R;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class AccountDeleteErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the throwable handed to create; invokeSuspend reads it, so it must be set before that
     * runs.
     */
    public Object error;

    public final AccountDeleteFragment fragment;

    public AccountDeleteErrorHandler(AccountDeleteFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AccountDeleteErrorHandler accountDeleteErrorHandler = new AccountDeleteErrorHandler(fragment, continuation);
        accountDeleteErrorHandler.error = obj;
        return accountDeleteErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Throwable, so any other input fails here with
        // ClassCastException before a handler copy exists.
        AccountDeleteErrorHandler accountDeleteErrorHandler = (AccountDeleteErrorHandler) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accountDeleteErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.error;
        // The timeout test comes first, so a throwable that is also a PlatformAuthException still
        // gets the timeout message rather than the auth-failed one.
        boolean isTimeout = th instanceof PlatformAuthTimeoutException;
        LazyViewModelFragment lazyViewModelFragment = this.fragment;
        if (isTimeout) {
            KProperty[] properties = AccountDeleteFragment.$$delegatedProperties;
            ToastUtil.show(lazyViewModelFragment.getPrimary(), R.string.global_error_timeout, null, 30);
        } else if (th instanceof PlatformAuthException) {
            KProperty[] properties = AccountDeleteFragment.$$delegatedProperties;
            ToastUtil.show(lazyViewModelFragment.getPrimary(), R.string.account_error_auth_failed, null, 30);
        } else if (!(th instanceof PlatformAuthCancelException) && !(th instanceof CancellationException)) {
            KProperty[] properties = AccountDeleteFragment.$$delegatedProperties;
            DbUtil.showError(lazyViewModelFragment.getPrimary(), th);
        }
        return Unit.INSTANCE;
    }
}
