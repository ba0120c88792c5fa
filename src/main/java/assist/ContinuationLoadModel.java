/*
 * Continuation frame for AssistViewModel.loadModel. On resume it stores the result, sets bit 31 of
 * stateFlags and calls loadModel again with itself, so that loadModel can resume from this frame.
 */
package assist;

import com.pritezo.melritec.pro.ui.settings.assist.AssistViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationLoadModel extends ContinuationImpl {
    public AssistViewModel savedModel;
    public ContinuationLoadModel(AssistViewModel assistViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);

        model = assistViewModel;
    }

    public final AssistViewModel model;
    public Object result;
    public int stateFlags;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is bit 31, so the OR marks this frame while leaving the lower bits
        // unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.model.loadModel(this);
    }
}
