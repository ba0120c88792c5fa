/*
 * Coroutine lambda that shows a failure toast on the edit fragment for each error it receives.
 * create makes a copy of the handler that holds the throwable. invoke builds that copy and runs
 * its body at once. invokeSuspend picks the message: a fixed string for timeouts, or a message
 * built by a shared prompt helper for any other error.
 */
package aigc.result;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditFragment;

import java.util.concurrent.TimeoutException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import com.github.rennelio.tool.dialog.prompt.PromptAutoCancel;
import com.pritezo.melritec.pro.utils.PromptsKt;
import com.pritezo.melritec.pro.R;

public final class AigcEditErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; invokeSuspend casts it to Throwable.
     */
    public Object throwable;
    public final AigcEditFragment fragment;

    public AigcEditErrorHandler(AigcEditFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AigcEditErrorHandler handler = new AigcEditErrorHandler(this.fragment, completion);
        handler.throwable = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        AigcEditErrorHandler handler = (AigcEditErrorHandler) this.create((Throwable) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable error = (Throwable) this.throwable;
        AigcEditFragment fragment = this.fragment;
        // A TimeoutException, or any subclass of it, is caught by instanceof before the generic
        // path and gets this screen's own message resource.
        if (error instanceof TimeoutException) {
            fragment.getToast().showFailed(R.string.aigc_edit_1500aa, false, false, PromptAutoCancel.DEFAULT, 0, null);
        } else {
            // The throwable itself goes to the helper, so the text shown depends on the error.
            PromptsKt.showFailed(fragment.getToast(), error, false, false, PromptAutoCancel.DEFAULT, 0);
        }
        return Unit.INSTANCE;
    }
}
