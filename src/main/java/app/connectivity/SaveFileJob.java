/*
 * A coroutine body that saves a text string through FormatUtils and posts the outcome to a
 * callback via the main looper. From Android Q upward the save helper receives the MIME type, and
 * below Q a variant without it is used. A thrown error, or a Result failure returned by the
 * helper, is reported as a Failure; any other return must be an ImageResult. create clones the
 * captured arguments onto a new continuation, and invoke drives that clone straight through.
 */
package app.connectivity;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import app.ui.handlers.CallbackRunnable;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveFileJob extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object scope, Continuation completion) {

        // Every start builds a separate instance carrying the same arguments plus the supplied
        // scope.
        SaveFileJob saveFileJob = new SaveFileJob(this.context, this.fileName, this.content, this.mimeType, this.callback, completion);
        saveFileJob.scope = scope;
        return saveFileJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {

        var saveFileJob = (SaveFileJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The return of invokeSuspend is ignored. That is sound only because this body never
        // suspends.
        saveFileJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        Object saveResult;
        ImageResult imageResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure resumption is rethrown here, before anything is saved.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String mimeType = this.mimeType;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            Context context = this.context;
            String fileName = this.fileName;
            String content = this.content;
            // API 29 (Q) or higher passes mimeType to the helper. Below that, for example on API
            // 26, mimeType is never read.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                saveResult = FormatUtils.saveTextToMediaStore(context, fileName, content, mimeType);
            } else {
                saveResult = FormatUtils.saveTextToDownloads(context, fileName, content);
            }
        } catch (Throwable error) {
            // Every Throwable the helpers raise is wrapped as a Result failure, so it is reported
            // instead of escaping the coroutine.
            saveResult = ResultKt.createFailure(error);
        }
        // This check covers both thrown errors and helpers that return a Result failure directly.
        Throwable failure = saveResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) saveResult).exception : null;
        if (failure == null) {
            // A successful value that is not an ImageResult throws ClassCastException here,
            // outside the try, and the callback is never posted.
            imageResult = (ImageResult) saveResult;
        } else {
            imageResult = new Failure(failure);
        }
        // The result is delivered to the callback on the main thread
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new CallbackRunnable(22, this.callback, imageResult));
        return Unit.INSTANCE;
    }

    public SaveFileJob(Context context, String fileName, String content, String mimeType, Function1 callback, Continuation completion) {
        // Arity 2 corresponds to the (scope, continuation) parameters of Function2.
        super(2, completion);
        this.context = context;
        this.fileName = fileName;
        this.content = content;
        this.mimeType = mimeType;
        this.callback = callback;
    }

    public Object scope;
    public final Context context;
    public final String fileName;
    public final String content;
    public final String mimeType;
    public final Function1 callback;
}
