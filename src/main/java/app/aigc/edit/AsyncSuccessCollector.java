/*
 * Collector that reacts to a boolean outcome on the result fragment. True logs the success and
 * opens an AigcEvaluateDialog as a child of the fragment; false shows a failure toast. create
 * unboxes the Boolean into success, and invoke runs a fresh instance at once.
 */
package app.aigc.edit;

import timber.log.Timber;
import app.log.Logger;
import app.prompt.Toaster;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AsyncSuccessCollector extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {

    public boolean success;

    public final TencentAigcResultFragment fragment;

    public AsyncSuccessCollector(final TencentAigcResultFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    public final Continuation create(Object value, Continuation<?> $completion) {
        AsyncSuccessCollector asyncSuccessCollector = new AsyncSuccessCollector(fragment, $completion);
        // Unboxing throws NullPointerException if a null Boolean reaches create.
        asyncSuccessCollector.success = ((Boolean) value).booleanValue();
        return asyncSuccessCollector;
    }

    public final Object invoke(Boolean bool, Continuation<? super Unit> $completion) {
        ((AsyncSuccessCollector) create(Boolean.valueOf(bool.booleanValue()), $completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        boolean succeeded = success;
        TencentAigcResultFragment tencentAigcResultFragment = fragment;
        if (succeeded) {
            Timber.Forest logger = Timber.Forest;
            // Timber applies this tag to the next log call only.
            logger.tag(tencentAigcResultFragment.logTag);
            logger.d("AigcResultState onAsync success");
            // A new dialog is built for every true value, and it is shown with a null tag.
            new AigcEvaluateDialog().show(tencentAigcResultFragment.getChildFragmentManager(), (String) null);
        } else {
            // Passes the fragment's targetPosition on to the failure toast along with the fixed
            // message.
            Toaster.showFailure(tencentAigcResultFragment.getToastPrompt(), 2132084921, tencentAigcResultFragment.targetPosition, 12);
        }
        return Unit.INSTANCE;
    }
}
