/*
 * Suspend lambda that, when invoked with Unit, shows a toast on the fragment's prompt toast using
 * a fixed string resource id, the fragment's promptOptions and the constant 12. It carries no
 * per-call state, so create just builds another instance bound to the same fragment, and invoke
 * runs its body synchronously.
 */
package com.pritezo.melritec.pro.ui.settings;

import app.timer.ToastUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class AccountBindMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public AccountBindMessageCoroutine(AccountBindFragment accountBindFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = accountBindFragment;
    }

    public final AccountBindFragment fragment;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountBindMessageCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument to Unit means any other value fails with ClassCastException.
        AccountBindMessageCoroutine coroutine = (AccountBindMessageCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown instead of showing the toast.
        ResultKt.throwOnFailure(obj);
        KProperty[] properties = AccountBindFragment.delegatedProperties;
        AccountBindFragment fragment = this.fragment;
        ToastUtil.show(fragment.getPromptToast(), 2132084909, fragment.promptOptions, 12);
        return Unit.INSTANCE;
    }
}
