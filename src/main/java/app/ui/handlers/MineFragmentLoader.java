package app.ui.handlers;

import com.pritezo.melritec.pro.ui.MineFragment;

import base.Unit;
import coroutine.context.Continuation;
import coroutine.core.CoroutineBuildersKt;
import coroutine.core.CoroutineScope;
import coroutine.internal.SuspendLambda;
import coroutine.intrinsics.CoroutineSingletons;
import support.ResultKt;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that starts every collector of the mine screen in the given scope.
 */
public final class MineFragmentLoader extends SuspendLambda implements Function2 {
    public final MineFragment fragment;
    public Object scope;

    public MineFragmentLoader(MineFragment mineFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mineFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MineFragmentLoader mineFragmentLoader = new MineFragmentLoader(this.fragment, continuation);
        mineFragmentLoader.scope = obj;
        return mineFragmentLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MineFragmentLoader mineFragmentLoader = (MineFragmentLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mineFragmentLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MineFragment mineFragment = this.fragment;
        // Each collector is launched as its own child, so one suspending never blocks the others.
        // All of them stop when the scope is cancelled.
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new MineResultCollector(mineFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new MineStateCollector(mineFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new MineInfoCollector(mineFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new MineSettingsCollector(mineFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new MineDataCollector(mineFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new MineUpdateCollector(mineFragment, null), 3);
        // This returns right after launching and does not wait for any collector.
        return Unit.INSTANCE;
    }
}
