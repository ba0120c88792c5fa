/*
 * Coroutine lambda that shows a failure from the result screen to the user, treating timeouts
 * apart from other errors. Each invoke builds a fresh instance that holds the Throwable and runs
 * the body immediately, without suspending.
 */
package app.aigc.edit;

import app.error.ErrorsKt;
import app.prompt.Toaster;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.TimeoutException;

public final class AigcResultErrorCollector extends SuspendLambda implements Function2<Throwable, Continuation<? super Unit>, Object> {

    /**
     * The Throwable handed to invoke, cast back inside invokeSuspend.
     */
    public Object error;

    public final TencentAigcResultFragment fragment;

    public AigcResultErrorCollector(final TencentAigcResultFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    public final Continuation create(Object value, Continuation<?> $completion) {
        AigcResultErrorCollector aigcResultErrorCollector = new AigcResultErrorCollector(fragment, $completion);
        aigcResultErrorCollector.error = value;
        return aigcResultErrorCollector;
    }

    public final Object invoke(Throwable error, Continuation<? super Unit> $completion) {
        ((AigcResultErrorCollector) create(error, $completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        Throwable error = (Throwable) this.error;
        // instanceof also matches subclasses of TimeoutException, so any of them takes the timeout
        // branch.
        boolean timedOut = error instanceof TimeoutException;
        TencentAigcResultFragment fragment = this.fragment;
        if (timedOut) {
            // A timeout gets a fixed info message and the Throwable itself is not shown; every
            // other error goes to the shared showError display instead.
            Toaster.showInfo(fragment.getToastPrompt(), 2132082858, null, 30);
        } else {
            ErrorsKt.showError(fragment.getToastPrompt(), error);
        }
        return Unit.INSTANCE;
    }
}
