/*
 * Coroutine body that writes captured text as a markdown file through FileSaver. The fragment,
 * file name and content are captured at construction. The fragment's exportResultCallback receives
 * the outcome of the save. Each run works on a fresh copy made by create.
 */
package app.ui.handlers;

import android.content.Context;

import app.file.FileSaver;

import com.pritezo.melritec.pro.ui.CommonWebFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class OpenMarkdownTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CommonWebFragment fragment;
    public final Object fileName;
    public final String content;

    public OpenMarkdownTask(CommonWebFragment fragment, Object fileName, String content, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.fileName = fileName;
        this.content = content;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        // The scope argument is not stored; only the captured fields and the new continuation
        // carry over.
        return new OpenMarkdownTask(this.fragment, this.fileName, this.content, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ((OpenMarkdownTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        CommonWebFragment commonWebFragment = this.fragment;
        Context requireContext = commonWebFragment.requireContext();
        // requireContext throws when the fragment is detached, so the save below runs only with a
        // live context.
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The file name is passed through as an Object without any fallback, unlike the image
        // task. The MIME type is fixed to text/markdown.
        FileSaver.saveFile(requireContext, this.fileName, this.content, "text/markdown", commonWebFragment.exportResultCallback);
        return Unit.INSTANCE;
    }
}
