/*
 * Coroutine body that, when started in a CoroutineScope, launches a child coroutine running
 * LoverDataLoader for the same LoversFragment. It returns at once without waiting for that child.
 */
package com.pritezo.melritec.pro.ui.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LoverLoadLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Receiver scope, set only by create. invokeSuspend casts it back, so a launcher built
     * directly by the constructor would have a null scope.
     */
    public Object scope;
    public final LoversFragment fragment;

    public LoverLoadLauncher(LoversFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoverLoadLauncher launcher = new LoverLoadLauncher(fragment, continuation);
        launcher.scope = obj;
        return launcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a fresh copy bound to the given scope and runs its body synchronously. The
        // body never suspends, so Unit is returned directly.
        LoverLoadLauncher launcher = (LoverLoadLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        launcher.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The empty context adds nothing to the scope's own context, so the loader inherits it.
        // The default start schedules the loader immediately instead of waiting for a later start
        // call.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoverDataLoader(fragment, null));
        return Unit.INSTANCE;
    }
}
