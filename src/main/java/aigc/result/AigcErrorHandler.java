package aigc.result;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment;

import kotlin.jvm.functions.Function2;

/**
 * Error callback that shows any error through the generic error display.
 */
public final class AigcErrorHandler extends xf.i_2 implements Function2 {
    public java.lang.Object p$0;
    public final AigcResultFragment this$0;

    public AigcErrorHandler(AigcResultFragment aigcResultFragment, vf.e_2 continuation) {
        super(2, continuation);
        this.this$0 = aigcResultFragment;
    }

    @Override
    public final vf.e_2 create(java.lang.Object obj, vf.e_2 continuation) {
        AigcErrorHandler aigcErrorHandler = new AigcErrorHandler(this.this$0, continuation);
        aigcErrorHandler.p$0 = obj;
        return aigcErrorHandler;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object th, java.lang.Object continuation) {
        return ((AigcErrorHandler) create((java.lang.Throwable) th, (vf.e_2) continuation)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        // The error was stored in p$0 by create.
        java.lang.Throwable error = (java.lang.Throwable) this.p$0;
        AigcResultFragment aigcResultFragment = this.this$0;
        // No error type is singled out here, unlike the timeout handler.
        app.util.DbUtil.showError(aigcResultFragment.getPrimary(), error);
        return qf.o_2.a;
    }
}
