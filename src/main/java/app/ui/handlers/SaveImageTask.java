package app.ui.handlers;

import android.content.Context;

import app.connectivity.SaveBytesJob;

import com.pritezo.melritec.pro.ui.CommonWebFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body that writes the captured image bytes to a file by starting a SaveBytesJob on the
 * IO dispatcher.
 */
public final class SaveImageTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CommonWebFragment fragment;
    public final Object $content;
    public final byte[] $imageData;

    public SaveImageTask(CommonWebFragment fragment, Object obj, byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.$content = obj;
        this.$imageData = bArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SaveImageTask(this.fragment, this.$content, this.$imageData, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ((SaveImageTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CommonWebFragment commonWebFragment = this.fragment;
        Context requireContext = commonWebFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Object obj2 = this.$content;
        // A null content, or a toString that yields null, falls back to "image.jpg".
        if (obj2 == null || (str = obj2.toString()) == null) {
            str = "image.jpg";
        }
        // The MIME type comes only from the name's suffix, and the match is case-sensitive.
        // "photo.png" gives image/png, while "photo.PNG" or "photo.webp" gives image/jpeg.
        SaveBytesJob saveBytesJob = new SaveBytesJob(requireContext, str, this.$imageData, StringsKt.endsWith(str, ".png", false) ? "image/png" : "image/jpeg", commonWebFragment.exportResultCallback, null);
        // This is a new standalone scope that is not tied to the fragment's lifecycle. The write
        // is fire-and-forget and may outlive the screen.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveBytesJob);
        return Unit.INSTANCE;
    }
}
