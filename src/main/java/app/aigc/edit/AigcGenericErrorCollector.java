/*
 * Coroutine lambda that reacts to a Throwable by passing it to the shared error display on the
 * result fragment's toast prompt. create copies the fragment reference and stores the incoming
 * value in error. invoke builds a fresh instance for every call and runs its body straight away,
 * so each error is handled on its own and the body has no suspension point.
 */
package app.aigc.edit;

import app.error.ErrorsKt;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AigcGenericErrorCollector extends SuspendLambda implements Function2<Throwable, Continuation<? super Unit>, Object> {

    public Object error;

    public final TencentAigcResultFragment fragment;

    public AigcGenericErrorCollector(final TencentAigcResultFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    public final Continuation create(Object value, Continuation<?> $completion) {
        AigcGenericErrorCollector aigcGenericErrorCollector = new AigcGenericErrorCollector(fragment, $completion);
        // The Throwable given to invoke is kept here and cast back by invokeSuspend.
        aigcGenericErrorCollector.error = value;
        return aigcGenericErrorCollector;
    }

    public final Object invoke(Throwable error, Continuation<? super Unit> $completion) {
        ((AigcGenericErrorCollector) create(error, $completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if this coroutine was resumed with a failure, before any UI is touched.
        ResultKt.throwOnFailure($result);
        ErrorsKt.showError(this.fragment.getToastPrompt(), (Throwable) this.error);
        return Unit.INSTANCE;
    }
}
