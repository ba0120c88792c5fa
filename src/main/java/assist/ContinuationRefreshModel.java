/*
 * Continuation frame for AssistViewModel.refreshModel. Each resume stores the incoming result,
 * sets bit 31 of stateFlags and calls refreshModel again with this frame.
 */
package assist;

import com.pritezo.melritec.pro.ui.settings.assist.AssistViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationRefreshModel extends ContinuationImpl {
    public final AssistViewModel model;
    public ContinuationRefreshModel(AssistViewModel assistViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        model = assistViewModel;
    }

    public Object result;
    public int stateFlags;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added; any lower bits already in stateFlags are kept.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.model.refreshModel(this);
    }
}
