package app.dial.custom;

import app.coroutines.CoroutineBuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DfuStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final DialCustomDfuDialogFragment fragment;

    public DfuStarter(DialCustomDfuDialogFragment dialCustomDfuDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dialCustomDfuDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DfuStarter dfuStarter = new DfuStarter(this.fragment, continuation);
        // The scope arrives as the first argument, and storing it here is what lets
        // `invokeSuspend` launch into it later.
        dfuStarter.scope = obj;
        return dfuStarter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DfuStarter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The three launches do not wait on each other, and `invokeSuspend` returns `Unit` right
        // after starting them.
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new DfuStateLambda(this.fragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new DfuCollectLambda(this.fragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new DfuObserveLambda(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
