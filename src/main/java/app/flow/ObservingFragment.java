/*
 * A base fragment built on LazyViewModelFragment that begins observing when its view is created.
 * Subclasses provide getViewModel and can override handleResult, the no-op sink for DataMessage
 * payloads. ObserveJob starts the collectors.
 */
package app.flow;

import android.os.Bundle;
import android.view.View;
import app.imagepick.LazyViewModelFragment;
import com.pritezo.melritec.pro.utils.LifecycleExtKt;

public abstract class ObservingFragment<T> extends LazyViewModelFragment {
    public abstract ViewModelBase getViewModel();

    public void handleResult(Object obj) {
    }

    public ObservingFragment(int layoutId) {
        super(layoutId);
    }

    public ObservingFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Collects the view model's state and events for the view's lifetime.
        LifecycleExtKt.launchRepeatOnStarted(LifecycleExtKt.getViewLifecycle(this), new ObserveJob(this, null));

    }
}
