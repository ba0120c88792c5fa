package aigc.result;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment;

import kotlin.jvm.functions.Function2;

/**
 * Shows the failure state of the progress host when a task or a save has failed.
 */
public final class AigcFailureHandler extends xf.i_2 implements Function2 {
    public java.lang.Object p$0;
    public final AigcResultFragment this$0;

    public AigcFailureHandler(AigcResultFragment aigcResultFragment, vf.e_2 continuation) {
        super(2, continuation);
        this.this$0 = aigcResultFragment;
    }

    @Override
    public final vf.e_2 create(java.lang.Object obj, vf.e_2 continuation) {
        AigcFailureHandler aigcFailureHandler = new AigcFailureHandler(this.this$0, continuation);
        aigcFailureHandler.p$0 = obj;
        return aigcFailureHandler;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object aigcResultState, java.lang.Object continuation) {
        return ((AigcFailureHandler) create((AigcResultState) aigcResultState, (vf.e_2) continuation)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        AigcResultState state = (AigcResultState) this.p$0;
        // A task failure is checked first, so when both fail only the task message is shown.
        if (state.asyncTask instanceof x5.m_2) {
            AigcResultFragment fragment = this.this$0;
            app.timer.ToastUtil.showProgressFailed(fragment.getSecondary(), 2132082851);
        } else if (state.asyncSave instanceof x5.m_2) {
            AigcResultFragment fragment2 = this.this$0;
            app.timer.ToastUtil.showProgressFailed(fragment2.getSecondary(), 2132082854);
        } else {
            AigcResultFragment fragment3 = this.this$0;
            // With no failure the progress host is simply dismissed.
            fragment3.getSecondary().dismiss();
        }
        return qf.o_2.a;
    }
}
