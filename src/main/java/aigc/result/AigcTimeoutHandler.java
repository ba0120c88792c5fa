/*
 * Suspend lambda that takes a Throwable and reports it on the fragment's getPrimary() object. A
 * TimeoutException gets a fixed toast message, and any other error goes to DbUtil.showError
 * together with the error itself. create stores the Throwable in p$0 on a fresh instance, and
 * invoke calls invokeSuspend at once, so the handler finishes without suspending.
 */
package aigc.result;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment;

import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function2;

public final class AigcTimeoutHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public java.lang.Object p$0;
    public final AigcResultFragment this$0;

    public AigcTimeoutHandler(AigcResultFragment aigcResultFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = aigcResultFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object obj, kotlin.coroutines.Continuation continuation) {
        AigcTimeoutHandler aigcTimeoutHandler = new AigcTimeoutHandler(this.this$0, continuation);
        aigcTimeoutHandler.p$0 = obj;
        return aigcTimeoutHandler;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object th, java.lang.Object continuation) {
        return ((AigcTimeoutHandler) create((java.lang.Throwable) th, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        AigcResultFragment fragment;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The instanceof test below also matches subclasses of TimeoutException, while a null
        // error fails it and goes to showError.
        java.lang.Throwable error = (java.lang.Throwable) this.p$0;
        // Timeouts get their own message, other errors are shown as they are.
        if (error instanceof TimeoutException) {
            fragment = this.this$0;
            app.timer.ToastUtil.showToast(fragment.getPrimary(), 2132082858, null, 30);
        } else {
            fragment = this.this$0;
            app.util.DbUtil.showError(fragment.getPrimary(), error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
