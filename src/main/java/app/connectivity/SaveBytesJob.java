/*
 * A coroutine body that writes a byte array through FormatUtils and reports the outcome to a
 * callback on the main thread. On Android Q and later it uses the helper that takes the MIME type,
 * and on older releases one without it. A thrown error, or a Result failure returned by the
 * helper, becomes a Failure; any other return is cast to ImageResult. create copies the captured
 * arguments into a fresh instance bound to a new continuation, and invoke runs that instance in
 * one pass.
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

public final class SaveBytesJob extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object scope, Continuation completion) {

        // Each start gets its own instance with the same captured arguments plus the scope passed
        // in by the coroutine machinery.
        SaveBytesJob saveBytesJob = new SaveBytesJob(this.context, this.fileName, this.data, this.mimeType, this.callback, completion);
        saveBytesJob.scope = scope;
        return saveBytesJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {

        var saveBytesJob = (SaveBytesJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly and its return is discarded. This holds only because
        // the body never returns COROUTINE_SUSPENDED.
        saveBytesJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        Object saveResult;
        ImageResult imageResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any write is
        // attempted.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String mimeType = this.mimeType;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            Context context = this.context;
            String fileName = this.fileName;
            byte[] data = this.data;
            // SDK_INT at or above Q (API 29) takes the MIME-aware path. On API 28, for example,
            // the Downloads variant runs and mimeType goes unused.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                saveResult = FormatUtils.saveBytesToMediaStore(context, fileName, mimeType, data);
            } else {
                saveResult = FormatUtils.saveBytesToDownloads(context, fileName, data);
            }
        } catch (Throwable error) {
            // Any Throwable from the helper, unchecked ones included, is turned into a Result
            // failure so it follows the same reporting path.
            saveResult = ResultKt.createFailure(error);
        }
        // Failures are caught both when they are thrown and when the helper returns a Result
        // failure itself.
        Throwable failure = saveResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) saveResult).exception : null;
        if (failure == null) {
            // A non-failure value must be an ImageResult. Otherwise this cast throws outside the
            // try, and no callback is posted.
            imageResult = (ImageResult) saveResult;
        } else {
            imageResult = new Failure(failure);
        }
        // The result is delivered to the callback on the main thread
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new CallbackRunnable(21, this.callback, imageResult));
        return Unit.INSTANCE;
    }

    public SaveBytesJob(Context context, String fileName, byte[] data, String mimeType, Function1 callback, Continuation completion) {
        // Arity 2 matches the (scope, continuation) shape of Function2.
        super(2, completion);
        this.context = context;
        this.fileName = fileName;
        this.data = data;
        this.mimeType = mimeType;
        this.callback = callback;
    }

    public Object scope;
    public final Context context;
    public final String fileName;
    public final byte[] data;
    public final String mimeType;
    public final Function1 callback;
}
