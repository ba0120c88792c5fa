/*
 * Suspend lambda with a CoroutineScope receiver that launches one DeviceCommandLauncher coroutine
 * for the DateNavFragment it holds. create binds a new copy to the scope, and invoke runs it
 * immediately. The body returns as soon as the child coroutine has started.
 */
package app.data.fetch;

import kotlin.jvm.functions.Function2;

public final class FragmentLoadScope extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope set by create; the launched job becomes its child.
     */
    public Object L$0;
    public final DateNavFragment fragment;

    public FragmentLoadScope(DateNavFragment dateNavFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = dateNavFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FragmentLoadScope fragmentLoadScope = new FragmentLoadScope(this.fragment, continuation);
        fragmentLoadScope.L$0 = obj;
        return fragmentLoadScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FragmentLoadScope) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried by the resumed value before anything is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        // Uses the scope's context and the default start, so the job begins at once and keeps
        // running after this body returns.
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.L$0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceCommandLauncher(this.fragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
