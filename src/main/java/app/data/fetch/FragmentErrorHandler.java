/*
 * Suspend lambda that takes a Throwable and reports it through DbUtil.showError for the
 * DateNavFragment it was built with. create copies the fragment reference and stores the
 * Throwable, and invoke then runs the body on that fresh copy.
 */
package app.data.fetch;

import app.util.DbUtil;

import kotlin.jvm.functions.Function2;

public final class FragmentErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Throwable passed to invoke, read back in invokeSuspend.
     */
    public Object L$0;
    public final DateNavFragment fragment;

    public FragmentErrorHandler(DateNavFragment dateNavFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = dateNavFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FragmentErrorHandler fragmentErrorHandler = new FragmentErrorHandler(this.fragment, continuation);
        fragmentErrorHandler.L$0 = obj;
        return fragmentErrorHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FragmentErrorHandler) create((Throwable) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only the resumed value is checked here. The Throwable held in L$0 is passed on for
        // display, not thrown.
        kotlin.ResultKt.throwOnFailure(obj);
        Throwable throwable = (Throwable) this.L$0;
        kotlin.reflect.KProperty[] properties = DateNavFragment.delegatedProperties;
        // The error is shown using the value the fragment's H() returns, together with the stored
        // Throwable.
        DbUtil.showError(this.fragment.H(), throwable);
        return kotlin.Unit.INSTANCE;
    }
}
