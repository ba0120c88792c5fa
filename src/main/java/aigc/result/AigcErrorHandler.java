/*
 * Suspend lambda that takes a Throwable and passes it, together with the fragment's getPrimary()
 * object, to DbUtil.showError, then returns Unit. create copies the captured fragment into a fresh
 * instance and stores the argument in p$0. invoke chains create into invokeSuspend, so each call
 * runs on its own instance and finishes without suspending.
 */
package aigc.result;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment;

import kotlin.jvm.functions.Function2;

public final class AigcErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public java.lang.Object p$0;
    public final AigcResultFragment this$0;

    public AigcErrorHandler(AigcResultFragment aigcResultFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = aigcResultFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object obj, kotlin.coroutines.Continuation continuation) {
        AigcErrorHandler aigcErrorHandler = new AigcErrorHandler(this.this$0, continuation);
        aigcErrorHandler.p$0 = obj;
        return aigcErrorHandler;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object th, java.lang.Object continuation) {
        return ((AigcErrorHandler) create((java.lang.Throwable) th, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // p$0 holds the value that create stored; invoke has already cast it to Throwable, so any
        // other type fails before this line.
        java.lang.Throwable error = (java.lang.Throwable) this.p$0;
        AigcResultFragment aigcResultFragment = this.this$0;
        app.util.DbUtil.showError(aigcResultFragment.getPrimary(), error);
        return kotlin.Unit.INSTANCE;
    }
}
