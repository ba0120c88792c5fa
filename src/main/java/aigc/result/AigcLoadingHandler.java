package aigc.result;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment;

import kotlin.jvm.functions.Function2;

/**
 * Reacts to a boolean outcome: true opens the evaluate dialog, false shows a toast.
 */
public final class AigcLoadingHandler extends xf.i_2 implements Function2 {
    public boolean p$0;
    public final AigcResultFragment this$0;

    public AigcLoadingHandler(AigcResultFragment aigcResultFragment, vf.e_2 continuation) {
        super(2, continuation);
        this.this$0 = aigcResultFragment;
    }

    @Override
    public final vf.e_2 create(java.lang.Object obj, vf.e_2 continuation) {
        AigcLoadingHandler aigcLoadingHandler = new AigcLoadingHandler(this.this$0, continuation);
        // The value is unboxed here, so a null Boolean would fail before the body runs.
        aigcLoadingHandler.p$0 = (java.lang.Boolean) obj;
        return aigcLoadingHandler;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object bool, java.lang.Object continuation) {
        return ((AigcLoadingHandler) create((java.lang.Boolean) bool, (vf.e_2) continuation)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        boolean z = this.p$0;
        if (z) {
            AigcResultFragment aigcResultFragment = this.this$0;
            AigcEvaluateDialog aigcEvaluateDialog = new AigcEvaluateDialog();
            // Uses the child fragment manager so the dialog is tied to this fragment's lifecycle.
            aigcEvaluateDialog.M(aigcResultFragment.getChildFragmentManager(), (java.lang.String) null);
        } else {
            AigcResultFragment aigcResultFragment2 = this.this$0;
            // The toast is anchored to the fragment's view field l.
            app.timer.ToastUtil.showToastWithView(aigcResultFragment2.getPrimary(), 2132084921, aigcResultFragment2.l, 12);
        }
        return qf.o_2.a;
    }
}
