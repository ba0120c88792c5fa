/*
 * Suspend lambda that takes a Boolean. When it is true, it opens a new AigcEvaluateDialog in the
 * fragment's child fragment manager; when it is false, it shows a toast with a view on
 * getPrimary(). create unboxes the Boolean into the primitive p$0, and invoke runs invokeSuspend
 * at once on that new instance.
 */
package aigc.result;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment;

import kotlin.jvm.functions.Function2;

public final class AigcLoadingHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public boolean p$0;
    public final AigcResultFragment this$0;

    public AigcLoadingHandler(AigcResultFragment aigcResultFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = aigcResultFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object obj, kotlin.coroutines.Continuation continuation) {
        AigcLoadingHandler aigcLoadingHandler = new AigcLoadingHandler(this.this$0, continuation);
        // Assigning to the primitive field unboxes the value, so a null Boolean throws
        // NullPointerException here; the value passed to invoke must not be null.
        aigcLoadingHandler.p$0 = (java.lang.Boolean) obj;
        return aigcLoadingHandler;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object bool, java.lang.Object continuation) {
        return ((AigcLoadingHandler) create((java.lang.Boolean) bool, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.p$0;
        if (z) {
            AigcResultFragment aigcResultFragment = this.this$0;
            AigcEvaluateDialog aigcEvaluateDialog = new AigcEvaluateDialog();
            // A new dialog is built for every true value and shown with a null tag.
            aigcEvaluateDialog.M(aigcResultFragment.getChildFragmentManager(), (java.lang.String) null);
        } else {
            AigcResultFragment aigcResultFragment2 = this.this$0;
            // The fragment's field l and the value 12 are passed through to showToastWithView
            // unchanged.
            app.timer.ToastUtil.showToastWithView(aigcResultFragment2.getPrimary(), 2132084921, aigcResultFragment2.l, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
