package app.flow;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import app.errors.DbUtil;
import com.airbnb.mvrx.Loading;
import app.imagepick.LazyViewModelFragment;
import app.timer.ToastUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects view-model flows for an ObservingFragment, choosing by kind how each value is read. For
 * kind 0 an AsyncState in Loading makes ToastUtil.show receive the secondary element and a
 * resource id, and any other state hides that element. Remaining kinds expect DialPushEvent: an
 * ErrorMessage goes to DbUtil.showError on the primary element, and a DataMessage payload goes to
 * handleResult. emit never suspends and always returns Unit.
 */
public final class StateCollector implements FlowCollector {
    public final int kind;
    public final ObservingFragment fragment;

    public StateCollector(final ObservingFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        // A value of the wrong type for the kind throws ClassCastException.
        switch (this.kind) {
            case 0: {
                final AsyncState asyncState = (AsyncState) o;
                final boolean isLoading = asyncState.getAsync() instanceof Loading;
                final LazyViewModelFragment fragment = this.fragment;
                if (isLoading) {
                    ToastUtil.show(fragment.getSecondary(), 2132084919);
                    return Unit.INSTANCE;
                }
                fragment.getSecondary().hide();
                return Unit.INSTANCE;
            }
            default: {
                final DialPushEvent event = (DialPushEvent) o;
                final boolean isError = event instanceof ErrorMessage;
                final ObservingFragment fragment2 = this.fragment;
                if (isError) {
                    DbUtil.showError(fragment2.getPrimary(), ((ErrorMessage) event).error);
                    return Unit.INSTANCE;
                }
                if (event instanceof DataMessage) {
                    fragment2.handleResult(((DataMessage) event).data);
                    return Unit.INSTANCE;
                }
                // Any other DialPushEvent subtype is ignored.
                return Unit.INSTANCE;
            }
        }
    }
}
