/*
 * Holds the suspended state of HomePageFragment.refreshData, keeping the pending
 * WomenHealthConfig, the step label and the resumed result between steps. Resuming re-enters
 * refreshData with this same object.
 */
package app.ui.handlers;

import com.pritezo.melritec.pro.ui.HomePageFragment;

import health.cycle.WomenHealthConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomePageContinuation extends ContinuationImpl {
    public WomenHealthConfig pendingData;
    public int label;
    public Object result;
    public final HomePageFragment fragment;
    public HomePageFragment homeFragment;

    public HomePageContinuation(HomePageFragment homePageFragment, Continuation continuation) {
        super(continuation);
        this.fragment = homePageFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering refreshData lets that call tell it is
        // resuming this continuation rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return HomePageFragment.refreshData(this.fragment, null, this);
    }
}
