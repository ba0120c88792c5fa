/*
 * Coroutine body that hands a CommonWebFragment's text to FileSaver.saveFile as a plain-text file.
 * invoke builds a fresh instance via create with the captured fragment, payload and text, then
 * runs invokeSuspend with Unit. invokeSuspend never suspends. The save runs on whichever
 * dispatcher launched the coroutine.
 */
package app.ui.handlers;

import android.content.Context;

import com.pritezo.melritec.pro.ui.CommonWebFragment;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that saves the page's text as a plain-text file in Downloads (FileSaver).
 */
public final class ShareTextAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CommonWebFragment fragment;
    /**
     * Passed unchanged to saveFile just before the text; its type is left open here.
     */
    public final Object payload;
    /**
     * Saved with the fixed MIME type text/plain.
     */
    public final String text;

    public ShareTextAction(CommonWebFragment commonWebFragment, Object payload, String text, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = commonWebFragment;
        this.payload = payload;
        this.text = text;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShareTextAction(this.fragment, this.payload, this.text, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShareTextAction) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before the fragment is touched.
        kotlin.ResultKt.throwOnFailure(result);
        CommonWebFragment commonWebFragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time the coroutine runs.
        Context requireContext = commonWebFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The fragment's callback receives the save outcome.
        app.file.FileSaver.saveFile(requireContext, this.payload, this.text, "text/plain", commonWebFragment.exportResultCallback);
        return kotlin.Unit.INSTANCE;
    }
}
