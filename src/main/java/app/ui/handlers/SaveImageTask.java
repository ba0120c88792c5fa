/*
 * Coroutine body that saves captured image bytes as a file. It picks a file name and MIME type,
 * then hands the write to a SaveBytesJob launched on a new IO-dispatcher scope. The task returns
 * right after launching, so the save finishes later and reports through the fragment's
 * exportResultCallback. Each run goes through create, which copies the fragment, name and bytes
 * onto a fresh continuation.
 */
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

public final class SaveImageTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CommonWebFragment fragment;
    public final Object fileName;
    public final byte[] imageData;

    public SaveImageTask(CommonWebFragment fragment, Object fileName, byte[] imageData, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.fileName = fileName;
        this.imageData = imageData;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        return new SaveImageTask(this.fragment, this.fileName, this.imageData, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ((SaveImageTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String name;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        CommonWebFragment commonWebFragment = this.fragment;
        Context requireContext = commonWebFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Object fileName = this.fileName;
        // A null file name, or a toString that yields null, falls back to "image.jpg".
        if (fileName == null || (name = fileName.toString()) == null) {
            name = "image.jpg";
        }
        // The MIME type comes only from the name's ending, checked case-sensitively. "scan.png"
        // gives image/png, while "scan.PNG", "scan.jpg" or the default "image.jpg" give
        // image/jpeg.
        SaveBytesJob saveBytesJob = new SaveBytesJob(requireContext, name, this.imageData, StringsKt.endsWith(name, ".png", false) ? "image/png" : "image/jpeg", commonWebFragment.exportResultCallback, null);
        // A new standalone scope on Dispatchers.IO keeps the byte write off the caller's thread.
        // The job is not tied to the fragment's lifecycle, so it keeps running after this task
        // returns.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveBytesJob);
        return Unit.INSTANCE;
    }
}
