package aigc.result;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment;

import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function2;

/**
 * Error callback that shows a specific message for a timeout.
 */
public final class AigcTimeoutHandler extends xf.i_2 implements Function2 {
    public java.lang.Object p$0;
    public final AigcResultFragment this$0;

    public AigcTimeoutHandler(AigcResultFragment aigcResultFragment, vf.e_2 continuation) {
        super(2, continuation);
        this.this$0 = aigcResultFragment;
    }

    @Override
    public final vf.e_2 create(java.lang.Object obj, vf.e_2 continuation) {
        AigcTimeoutHandler aigcTimeoutHandler = new AigcTimeoutHandler(this.this$0, continuation);
        aigcTimeoutHandler.p$0 = obj;
        return aigcTimeoutHandler;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object th, java.lang.Object continuation) {
        return ((AigcTimeoutHandler) create((java.lang.Throwable) th, (vf.e_2) continuation)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        AigcResultFragment fragment;
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        // The thrown error was stored in p$0 by create.
        java.lang.Throwable error = (java.lang.Throwable) this.p$0;
        // Timeouts get their own message, other errors are shown as they are.
        if (error instanceof TimeoutException) {
            fragment = this.this$0;
            // TimeoutException uses a fixed string resource; its message text is not shown.
            app.timer.ToastUtil.showToast(fragment.getPrimary(), 2132082858, null, 30);
        } else {
            fragment = this.this$0;
            // Any other error is handed to the generic error display.
            app.util.DbUtil.showError(fragment.getPrimary(), error);
        }
        return qf.o_2.a;
    }
}
