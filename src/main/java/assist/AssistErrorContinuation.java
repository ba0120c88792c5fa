/*
 * Coroutine body that takes a Throwable and shows it as a failure prompt on the assist fragment's
 * toast. invoke casts its first argument to Throwable, create builds a fresh instance for the same
 * fragment with that value stored in error, and invokeSuspend then runs at once. invokeSuspend
 * rethrows a failed resume result before touching any UI, then calls showFailed with both flags
 * false, the default auto-cancel and 0.
 */
package assist;

import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.github.rennelio.tool.dialog.prompt.PromptAutoCancel;
import com.pritezo.melritec.pro.utils.PromptsKt;

public final class AssistErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it back to Throwable and passes it to showFailed.
     */
    public Object error;
    public final AssistFragment fragment;

    public AssistErrorContinuation(AssistFragment assistFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = assistFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AssistErrorContinuation assistErrorContinuation = new AssistErrorContinuation(this.fragment, continuation);
        assistErrorContinuation.error = value;
        return assistErrorContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((AssistErrorContinuation) create((Throwable) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Throwable th = (Throwable) this.error;
        AssistFragment assistFragment = this.fragment;
        PromptsKt.showFailed(assistFragment.getToast(), th, false, false, PromptAutoCancel.DEFAULT, 0);
        return Unit.INSTANCE;
    }
}
