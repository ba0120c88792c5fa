/*
 * Continuation for AigcResultViewModel.downloadImage. On resume it stores the result, flags label
 * with its sign bit and re-enters downloadImage with itself, passing null as the other argument.
 */
package aigc.result;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultViewModel;

public final class ViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public java.lang.Object result;
    public final AigcResultViewModel this$0;

    public ViewModelContinuation(AigcResultViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // The sign bit tells downloadImage that this is a resume, so it reuses this object instead
        // of creating a new one.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspend function with this continuation.
        return AigcResultViewModel.downloadImage(this.this$0, null, this);
    }
}
