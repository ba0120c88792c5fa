/*
 * Runs as a coroutine body bound to a MineFragment and starts six child coroutines in the
 * receiving scope, each built around that fragment. Every launch uses EmptyCoroutineContext and
 * CoroutineStart.DEFAULT, so the children inherit the scope's context. The body returns Unit
 * without waiting for any of them.
 */
package app.ui.handlers;

import com.pritezo.melritec.pro.ui.MineFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class MineFragmentLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MineFragment fragment;
    /**
     * Filled in only by create, so the body must run on an instance made there.
     */
    public Object scope;

    public MineFragmentLoader(MineFragment mineFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mineFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Gives each run its own instance, continuation and scope.
        MineFragmentLoader mineFragmentLoader = new MineFragmentLoader(this.fragment, continuation);
        mineFragmentLoader.scope = obj;
        return mineFragmentLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Calls the body synchronously and returns Unit once it completes.
        MineFragmentLoader mineFragmentLoader = (MineFragmentLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mineFragmentLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only a failed resume value, and invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MineFragment mineFragment = this.fragment;
        // No launch waits for another. The children stay tied to the scope and stop only when they
        // end or the scope is cancelled.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MineResultCollector(mineFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MineStateCollector(mineFragment));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MineInfoCollector(mineFragment));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MineSettingsCollector(mineFragment));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MineDataCollector(mineFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MineUpdateCollector(mineFragment, null));
        return Unit.INSTANCE;
    }
}
