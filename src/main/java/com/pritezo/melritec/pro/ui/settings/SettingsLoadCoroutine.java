/*
 * Coroutine body for ThemeDialogFragment that launches one CollectRefreshLambda child for the
 * dialog in the scope it is given, then completes without suspending. The child inherits the
 * scope's context, so it ends when that scope is cancelled.
 */
package com.pritezo.melritec.pro.ui.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ThemeDialogFragment owner;

    public SettingsLoadCoroutine(ThemeDialogFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance holding its own receiver scope, while owner is shared.
        SettingsLoadCoroutine copy = new SettingsLoadCoroutine(owner, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        SettingsLoadCoroutine copy = (SettingsLoadCoroutine) create((CoroutineScope) o1, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        // invoke discards the body's return value and always returns Unit.
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the child is launched.
        kotlin.ResultKt.throwOnFailure(o1);
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectRefreshLambda(owner, null));
        return Unit.INSTANCE;
    }
}
