/*
 * Coroutine body that hides the banner layout of a HomePageFragment. invoke clones it through
 * create with the caller's continuation and runs invokeSuspend once, which finishes without
 * suspending and returns Unit.
 */
package app.ui.handlers;

import com.pritezo.melritec.pro.ui.HomePageFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class HomeBannerHideLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomePageFragment fragment;

    public HomeBannerHideLambda(HomePageFragment homePageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homePageFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeBannerHideLambda(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeBannerHideLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        HomePageFragment homePageFragment = this.fragment;
        // Any failure carried in the resume value is rethrown here, before the view is touched, so
        // a failed resume never changes the banner's visibility.
        ResultKt.throwOnFailure(obj);
        KProperty[] kPropertyArr = HomePageFragment.$$delegatedProperties;
        // 8 is View.GONE, so the banner also stops taking layout space. This reads the fragment's
        // view binding at the moment the coroutine runs.
        homePageFragment.getViewBind().layoutBanner.setVisibility(8);
        return unit;
    }
}
