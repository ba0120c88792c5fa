/*
 * Coroutine body that shows a short toast with a fixed message on the fragment's context. It
 * reports that image data could not be parsed. Each run goes through create, which binds the
 * captured fragment to a fresh continuation.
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

public final class ImageParseErrorTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CommonWebFragment fragment;

    public ImageParseErrorTask(CommonWebFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ImageParseErrorTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ((ImageParseErrorTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // If the fragment has no context, requireContext throws. That exception, along with any
        // failure from the toast, is caught and ignored.
        try {
            Toast.makeText(this.fragment.requireContext(), "图片数据解析失败", Toast.LENGTH_SHORT).show();
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
