/*
 * Suspend lambda that checks an AigcTaskResult and shows a toast on the fragment's getPrimary()
 * object when the result does not count as a success. create stores the result in p$0 on a fresh
 * instance, and invoke runs invokeSuspend at once, so nothing suspends.
 */
package aigc.result;

import com.pritezo.melritec.pro.model.aigc.AigcTaskResult;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment;

import java.util.Collection;

import kotlin.jvm.functions.Function2;

public final class AigcResultCheckHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public java.lang.Object p$0;
    public final AigcResultFragment this$0;

    public AigcResultCheckHandler(AigcResultFragment aigcResultFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = aigcResultFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object obj, kotlin.coroutines.Continuation continuation) {
        AigcResultCheckHandler aigcResultCheckHandler = new AigcResultCheckHandler(this.this$0, continuation);
        aigcResultCheckHandler.p$0 = obj;
        return aigcResultCheckHandler;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object aigcTaskResult, java.lang.Object continuation) {
        return ((AigcResultCheckHandler) create((AigcTaskResult) aigcTaskResult, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        Collection it;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AigcTaskResult result = (AigcTaskResult) this.p$0;
        // Status 10 with at least one image counts as success.
        if (result.getStatus_code() == 10 && (it = (Collection) result.getImages()) != null && !it.isEmpty()) {
            return kotlin.Unit.INSTANCE;
        }
        AigcResultFragment aigcResultFragment = this.this$0;
        // This is the only path that shows anything; null and 30 are passed as given.
        app.timer.ToastUtil.showToast(aigcResultFragment.getPrimary(), 2132082857, null, 30);
        return kotlin.Unit.INSTANCE;
    }
}
