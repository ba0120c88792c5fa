/*
 * Suspend lambda invoked with a CoroutineScope that starts a UnitSettingsCollector and a
 * UnitConfigUpdater for the fragment. create copies the fragment and both colours into a fresh
 * instance and stores the scope in value, and invoke runs that instance's body at once. The body
 * only launches and returns, so invoke comes back with Unit before either child has finished.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.content.res.ColorStateList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts two children in the given scope: one follows the device state, the
 * other collects the unit configuration and updates the views using the checked and unchecked colors.
 */
public final class UnitLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope passed to invoke; set by create and read at the start of the body.
     */
    public Object value;
    public final UnitFragment fragment;
    public final int unitCheckedColor;
    public final ColorStateList unitUncheckedColor;

    public UnitLaunchCoroutine(final UnitFragment unitFragment, final int n, final ColorStateList colorStateList, final Continuation continuation) {
        super(2, continuation);
        this.fragment = unitFragment;
        this.unitCheckedColor = n;
        this.unitUncheckedColor = colorStateList;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final int unitCheckedColor = this.unitCheckedColor;
        final ColorStateList unitUncheckedColor = this.unitUncheckedColor;
        final UnitLaunchCoroutine unitLaunchCoroutine = new UnitLaunchCoroutine(this.fragment, unitCheckedColor, unitUncheckedColor, continuation);
        unitLaunchCoroutine.value = o;

        return unitLaunchCoroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a CoroutineScope, otherwise the cast throws
        // ClassCastException.
        final UnitLaunchCoroutine unitLaunchCoroutine = (UnitLaunchCoroutine) create((CoroutineScope) o, (Continuation) o2);
        final Unit instance = Unit.INSTANCE;
        unitLaunchCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure result passed in is rethrown before anything is launched.
        ResultKt.throwOnFailure(o);
        final CoroutineScope scope = (CoroutineScope) this.value;

        final UnitFragment fragment = this.fragment;
        // The children run concurrently. Both are cancelled when the scope ends. Context and
        // start are the defaults.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new UnitSettingsCollector(fragment).run(continuation));

        // This lambda reads unitCheckedColor and unitUncheckedColor through this, so it keeps this
        // instance reachable for as long as the child runs.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new UnitConfigUpdater(fragment, this.unitCheckedColor, this.unitUncheckedColor).run(continuation));

        return Unit.INSTANCE;
    }
}
