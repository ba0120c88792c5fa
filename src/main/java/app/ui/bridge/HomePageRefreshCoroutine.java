/*
 * Suspend lambda that receives a CoroutineScope, launches WhHomePageLoadTask for the fragment
 * inside that scope, and completes at once without waiting for the task. create builds a fresh
 * copy bound to the receiver scope, and invoke runs that copy's invokeSuspend a single time.
 */
package app.ui.bridge;

import com.pritezo.melritec.pro.ui.settings.wh.WhHomePageFragment;



import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HomePageRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final WhHomePageFragment fragment;

    public HomePageRefreshCoroutine(WhHomePageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomePageRefreshCoroutine fragmentLoadCoroutine = new HomePageRefreshCoroutine(fragment, continuation);
        // Kept so that invokeSuspend can launch into the caller's scope; it must be a
        // CoroutineScope or the cast there fails.
        fragmentLoadCoroutine.scope = obj;
        return fragmentLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomePageRefreshCoroutine fragmentLoadCoroutine = (HomePageRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit obj3 = Unit.INSTANCE;
        fragmentLoadCoroutine.invokeSuspend(obj3);
        return obj3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in on resume is rethrown before anything is launched.
        ResultKt.throwOnFailure(obj);
        // launch only starts the task. As a child of the stored scope, the task is cancelled along
        // with that scope.
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WhHomePageLoadTask(fragment, null));
        return Unit.INSTANCE;
    }
}
