/*
 * Suspend lambda with a CoroutineScope receiver that starts two sibling coroutines for
 * HeartRateFragment, one from HeartRateDataLoader and one from HeartRateDateObserver. create makes
 * a fresh copy holding the scope, and invoke runs that copy at once. invokeSuspend launches both
 * jobs and returns without waiting for either.
 */
package app.data.fetch;

import com.pritezo.melritec.pro.ui.data.HeartRateFragment;

import kotlin.jvm.functions.Function2;

public final class FragmentCollectionStarter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The receiver scope, stored by create and read in invokeSuspend.
     */
    public Object L$0;
    public final HeartRateFragment fragment;

    public FragmentCollectionStarter(HeartRateFragment heartRateFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = heartRateFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FragmentCollectionStarter fragmentCollectionStarter = new FragmentCollectionStarter(this.fragment, continuation);
        // Each run gets its own instance, so a scope stored here is never shared between calls.
        fragmentCollectionStarter.L$0 = obj;
        return fragmentCollectionStarter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FragmentCollectionStarter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; on the first run that value is Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        // Both launches use the scope's own context and start right away. They run side by side,
        // and neither ends when this body returns.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HeartRateDataLoader(this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HeartRateDateObserver(this.fragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
