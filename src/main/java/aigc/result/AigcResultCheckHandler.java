package aigc.result;

import com.pritezo.melritec.pro.model.aigc.AigcTaskResult;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment;

import java.util.Collection;

import kotlin.jvm.functions.Function2;

/**
 * Checks a finished task result and warns when it has nothing usable.
 */
public final class AigcResultCheckHandler extends xf.i_2 implements Function2 {
    public java.lang.Object p$0;
    public final AigcResultFragment this$0;

    public AigcResultCheckHandler(AigcResultFragment aigcResultFragment, vf.e_2 continuation) {
        super(2, continuation);
        this.this$0 = aigcResultFragment;
    }

    @Override
    public final vf.e_2 create(java.lang.Object obj, vf.e_2 continuation) {
        AigcResultCheckHandler aigcResultCheckHandler = new AigcResultCheckHandler(this.this$0, continuation);
        aigcResultCheckHandler.p$0 = obj;
        return aigcResultCheckHandler;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object aigcTaskResult, java.lang.Object continuation) {
        return ((AigcResultCheckHandler) create((AigcTaskResult) aigcTaskResult, (vf.e_2) continuation)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        Collection it;
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        AigcTaskResult result = (AigcTaskResult) this.p$0;
        // Status 10 with at least one image counts as success.
        if (result.getStatus_code() == 10 && (it = (Collection) result.getImages()) != null && !it.isEmpty()) {
            return qf.o_2.a;
        }
        AigcResultFragment aigcResultFragment = this.this$0;
        // The warning is shown on the primary toast host; the call still returns normally.
        app.timer.ToastUtil.showToast(aigcResultFragment.getPrimary(), 2132082857, null, 30);
        return qf.o_2.a;
    }
}
