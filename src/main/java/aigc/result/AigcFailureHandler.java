/*
 * Suspend lambda that reacts to an AigcResultState by choosing what happens to the fragment's
 * getSecondary() object. It shows one failure message when asyncTask is an x5.m_2, another when
 * asyncSave is one, and otherwise dismisses it. create stores the state in p$0 on a fresh
 * instance, and invoke runs invokeSuspend on it at once.
 */
package aigc.result;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment;

import kotlin.jvm.functions.Function2;

public final class AigcFailureHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public java.lang.Object p$0;
    public final AigcResultFragment this$0;

    public AigcFailureHandler(AigcResultFragment aigcResultFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = aigcResultFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object obj, kotlin.coroutines.Continuation continuation) {
        AigcFailureHandler aigcFailureHandler = new AigcFailureHandler(this.this$0, continuation);
        aigcFailureHandler.p$0 = obj;
        return aigcFailureHandler;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object aigcResultState, java.lang.Object continuation) {
        return ((AigcFailureHandler) create((AigcResultState) aigcResultState, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AigcResultState state = (AigcResultState) this.p$0;
        // asyncTask is tested first, so when both asyncs are x5.m_2 only the task message is
        // shown.
        if (state.asyncTask instanceof x5.m_2) {
            AigcResultFragment fragment = this.this$0;
            app.timer.ToastUtil.showProgressFailed(fragment.getSecondary(), 2132082851);
        } else if (state.asyncSave instanceof x5.m_2) {
            AigcResultFragment fragment2 = this.this$0;
            app.timer.ToastUtil.showProgressFailed(fragment2.getSecondary(), 2132082854);
        } else {
            AigcResultFragment fragment3 = this.this$0;
            fragment3.getSecondary().dismiss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
