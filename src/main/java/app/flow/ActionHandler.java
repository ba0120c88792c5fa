/*
 * Collects view-model flows for a LegacyObservingFragment, with kind choosing which flow the
 * values come from. Kind 0 reads AsyncState: while it is Loading, ToastUtil.show gets the
 * secondary element and a resource id, and otherwise that element is hidden. Every other kind
 * treats values as DialPushEvent. ErrorMessage errors go to DbUtil.showError on the primary
 * element, and DataMessage payloads go to handleResult. emit never suspends and always returns
 * Unit.
 */
package app.flow;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import app.errors.DbUtil;
import com.airbnb.mvrx.Loading;
import app.imagepick.LazyViewModelFragment;
import app.timer.ToastUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActionHandler implements FlowCollector {
    public final int kind;
    public final LegacyObservingFragment fragment;

    public ActionHandler(final LegacyObservingFragment fragment, final int kind) {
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
                final LegacyObservingFragment fragment2 = this.fragment;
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
