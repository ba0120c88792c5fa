/*
 * Runs as a coroutine body that refreshes a CommonWebFragment page, but only while that fragment
 * is still attached. invoke builds a fresh copy bound to the caller's continuation through create
 * and runs it at once. invokeSuspend never suspends and always finishes with Unit.
 */
package app.ui.handlers;

import com.pritezo.melritec.pro.ui.CommonWebFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class CommonWebAddedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment is captured at construction and passed unchanged to every copy made by create,
     * so each run acts on the same fragment.
     */
    public final CommonWebFragment fragment;

    public CommonWebAddedLambda(CommonWebFragment commonWebFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = commonWebFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommonWebAddedLambda(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CommonWebAddedLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CommonWebFragment commonWebFragment = this.fragment;
        // A detached fragment has no host to refresh against, so the body returns Unit and skips
        // refreshPage.
        if (!commonWebFragment.isAdded()) {
            return Unit.INSTANCE;
        }
        commonWebFragment.refreshPage();
        return Unit.INSTANCE;
    }
}
