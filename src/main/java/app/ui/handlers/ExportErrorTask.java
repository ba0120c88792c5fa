/*
 * Coroutine body that shows a short toast on the fragment's context with a fixed prefix followed
 * by the exception's message. It is used when an export fails. The fragment and error are captured
 * at construction, and each run copies them into a fresh instance through create.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.pritezo.melritec.pro.ui.CommonWebFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ExportErrorTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CommonWebFragment fragment;
    public final Exception error;

    public ExportErrorTask(CommonWebFragment fragment, Exception error, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Binds the same fragment and error to the given continuation, so a run never reuses the
        // continuation from construction.
        return new ExportErrorTask(this.fragment, this.error, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ((ExportErrorTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // throwOnFailure rethrows only when the incoming result is a failure. The Unit passed by
        // invoke goes through unchanged.
        ResultKt.throwOnFailure(result);
        // Any exception from requireContext, for example when the fragment is detached, or from
        // the toast is swallowed, so the task ends without an error.
        try {
            Toast.makeText(this.fragment.requireContext(), "导出失败: " + this.error.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
