/*
 * A base fragment that starts view-model observation once its view exists. Subclasses supply
 * getViewModel and may override handleResult, which receives DataMessage payloads and does nothing
 * by default. ViewObserveJob launches the collectors.
 */
package app.flow;

import android.os.Bundle;
import android.view.View;
import app.imagepick.BaseFragment3;
import com.pritezo.melritec.pro.utils.LifecycleExtKt;

public abstract class LegacyObservingFragment<T> extends BaseFragment3 {
    public abstract ViewModelBase getViewModel();

    public void handleResult(Object obj) {
    }

    public LegacyObservingFragment(int layoutId) {
        super(layoutId);
    }

    public LegacyObservingFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Collects the view model's state and events for the view's lifetime.
        LifecycleExtKt.launchRepeatOnStarted(LifecycleExtKt.getViewLifecycle(this), new ViewObserveJob(this, null));

    }
}
