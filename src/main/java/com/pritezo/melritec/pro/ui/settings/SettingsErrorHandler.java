/*
 * Coroutine lambda called with a Throwable. It reports the error to the user through
 * DbUtil.showError, using the SettingsFragment's host context. It completes without suspending.
 */
package com.pritezo.melritec.pro.ui.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import util.DbUtil;

public final class SettingsErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the Throwable given to create. invokeSuspend casts it back.
     */
    public Object error;
    public final SettingsFragment fragment;

    public SettingsErrorHandler(SettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsErrorHandler handler = new SettingsErrorHandler(fragment, continuation);
        handler.error = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a copy bound to this Throwable and runs it at once. A non-Throwable
        // argument fails the cast.
        SettingsErrorHandler handler = (SettingsErrorHandler) create((Throwable) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        handler.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, so the error is shown only on a normal
        // resume.
        ResultKt.throwOnFailure(result);
        Throwable th = (Throwable) this.error;
        KProperty[] kPropertyArr = SettingsFragment.properties;
        DbUtil.showError(fragment.getHostContext(), th);
        return Unit.INSTANCE;
    }
}
