/*
 * Collector that checks each pair of task result and string emitted to the result fragment, and
 * shows a warning on the toast prompt when the result cannot be used. Only the first value of the
 * pair is read here. Each invoke builds a fresh instance holding the pair and runs the check
 * without suspending.
 */
package app.aigc.edit;

import app.prompt.Toaster;
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultFragment;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AigcTaskResultCollector extends SuspendLambda implements Function2<Pair<? extends AigcTaskResult, ? extends String>, Continuation<? super Unit>, Object> {

    /**
     * The pair handed to invoke, cast back to Pair in invokeSuspend.
     */
    public Object resultPair;

    public final TencentAigcResultFragment fragment;

    public AigcTaskResultCollector(final TencentAigcResultFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    public final Continuation create(Object value, Continuation<?> $completion) {
        AigcTaskResultCollector aigcTaskResultCollector = new AigcTaskResultCollector(fragment, $completion);
        aigcTaskResultCollector.resultPair = value;
        return aigcTaskResultCollector;
    }

    public final Object invoke(Pair<? extends AigcTaskResult, ? extends String> pair, Continuation<? super Unit> $completion) {
        ((AigcTaskResultCollector) create(pair, $completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        Pair pair = (Pair) this.resultPair;
        // Warns when status_code is anything but 10, or the image list is null or empty: status 10
        // with two images shows nothing, status 10 with an empty list warns. The null check comes
        // before isEmpty, so a null list cannot throw here.
        if (((AigcTaskResult) pair.component1()).getStatus_code() != 10 || ((AigcTaskResult) pair.component1()).getImages() == null || ((AigcTaskResult) pair.component1()).getImages().isEmpty()) {
            Toaster.showInfo(this.fragment.getToastPrompt(), 2132082857, null, 30);
        }
        return Unit.INSTANCE;
    }
}
