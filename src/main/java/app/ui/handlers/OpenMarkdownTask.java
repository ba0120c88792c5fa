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

/**
 * Coroutine body that hands the captured content to FileSaver as a markdown file under the given
 * name. It does no suspending work, so it finishes in one step.
 */
public final class OpenMarkdownTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CommonWebFragment fragment;
    public final Object $content;
    public final String $fileName;

    public OpenMarkdownTask(CommonWebFragment fragment, Object obj, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.$content = obj;
        this.$fileName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance carrying the same fragment, content and file name, so one
        // captured task can be started more than once.
        return new OpenMarkdownTask(this.fragment, this.$content, this.$fileName, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ((OpenMarkdownTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is discarded because the body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure passed in from a resumed continuation before any work is done.
        ResultKt.throwOnFailure(obj);
        CommonWebFragment commonWebFragment = this.fragment;
        Context requireContext = commonWebFragment.requireContext();
        // Fails fast with a named message if the fragment is no longer attached.
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        FileSaver.saveFile(requireContext, this.$content, this.$fileName, "text/markdown", commonWebFragment.exportResultCallback);
        return Unit.INSTANCE;
    }
}
