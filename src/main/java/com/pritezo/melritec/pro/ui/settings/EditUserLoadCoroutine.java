/*
 * Coroutine body for the edit-user screen that starts three child coroutines in the scope it
 * receives, all bound to the same fragment: CollectUserInfoLambda, CollectDeviceLambda and
 * ObserveDeviceLambda. Each is launched with an empty context and default start, so each inherits
 * the scope's context and they run concurrently. Cancelling the scope cancels all three. The body
 * itself never suspends and finishes right after the third launch.
 */
package com.pritezo.melritec.pro.ui.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EditUserLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final EditUserFragment fragment;

    public EditUserLoadCoroutine(EditUserFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance holding its own receiver scope, while the fragment
        // reference is shared.
        EditUserLoadCoroutine copy = new EditUserLoadCoroutine(fragment, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        EditUserLoadCoroutine copy = (EditUserLoadCoroutine) create((CoroutineScope) o1, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, before any child is launched.
        kotlin.ResultKt.throwOnFailure(o1);
        CoroutineScope scope = (CoroutineScope) this.scope;
        EditUserFragment fragment;
        // The fragment local is assigned inside this first call and reused for the next two
        // launches.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectUserInfoLambda(fragment = this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectDeviceLambda(fragment, null));
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveDeviceLambda(fragment, null));
        return Unit.INSTANCE;
    }
}
