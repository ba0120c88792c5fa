/*
 * Collector that maps each AigcResultState onto the fragment's progress prompt. A failed task or a
 * failed save turns the prompt into a failure message, and any other state dismisses it. Each
 * invoke creates a fresh instance holding the state and runs the check at once.
 */
package app.aigc.edit;

import app.prompt.Toaster;
import com.github.syleza.mvrx.Fail;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AigcStateErrorCollector extends SuspendLambda implements Function2<AigcResultState, Continuation<? super Unit>, Object> {

    /**
     * The state handed to invoke, cast back in invokeSuspend.
     */
    public Object state;

    public final TencentAigcResultFragment fragment;

    public AigcStateErrorCollector(final TencentAigcResultFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    public final Continuation create(Object value, Continuation<?> $completion) {
        AigcStateErrorCollector aigcStateErrorCollector = new AigcStateErrorCollector(fragment, $completion);
        aigcStateErrorCollector.state = value;
        return aigcStateErrorCollector;
    }

    public final Object invoke(AigcResultState aigcResultState, Continuation<? super Unit> $completion) {
        ((AigcStateErrorCollector) create(aigcResultState, $completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        AigcResultState aigcResultState = (AigcResultState) this.state;
        // The task check comes first, so when the task and the save have both failed only the task
        // failure message is shown.
        boolean taskFailed = aigcResultState.getAsyncTask() instanceof Fail;
        TencentAigcResultFragment tencentAigcResultFragment = fragment;
        if (taskFailed) {
            Toaster.showProgressFailure(tencentAigcResultFragment.getProgressPrompt(), 2132082851);
        } else if (aigcResultState.getAsyncSave() instanceof Fail) {
            Toaster.showProgressFailure(tencentAigcResultFragment.getProgressPrompt(), 2132082854);
        } else {
            // Reached whenever neither asyncTask nor asyncSave is a Fail, so the prompt closes for
            // every such state.
            tencentAigcResultFragment.getProgressPrompt().dismiss();
        }
        return Unit.INSTANCE;
    }
}
