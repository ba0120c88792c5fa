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
    public final Continuation create(Object obj, Continuation completion) {

        // A fresh job is created per invocation with identical inputs, and the scope is set after
        // construction.
        SaveFileJob saveFileJob = new SaveFileJob(this.context, this.fileName, this.folder, this.mimeType, this.callback, completion);
        saveFileJob.scope = obj;
        return saveFileJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        var saveFileJob = (SaveFileJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveFileJob.invokeSuspend(unit);
        return unit;
    }

    /**
     * Same flow as the byte save but writes text content; failures become an ErrorResult rather
     * than propagating.
     */
    @Override
    public final Object invokeSuspend(Object obj) {

        Object saveTextToMediaStore;
        ImageResult errorResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String str = this.mimeType;
        try {
            int i = Build.VERSION.SDK_INT;
            Context context = this.context;
            String str2 = this.fileName;
            String str3 = this.folder;
            // API 29 and above use MediaStore with the mime type; older versions write to
            // Downloads without it.
            if (i >= 29) {
                saveTextToMediaStore = FormatUtils.saveTextToMediaStore(context, str2, str3, str);
            } else {
                saveTextToMediaStore = FormatUtils.saveTextToDownloads(context, str2, str3);
            }
        } catch (Throwable th2) {
            saveTextToMediaStore = ResultKt.createFailure(th2);
        }
        // On success the returned value must be an ImageResult, otherwise the cast throws before
        // the callback is posted.
        Throwable th3 = saveTextToMediaStore instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) saveTextToMediaStore).exception : null;
        if (th3 == null) {
            errorResult = (ImageResult) saveTextToMediaStore;
        } else {
            errorResult = new Failure(th3);
        }
        // The result is delivered to the callback on the main thread
        Handler handler = new Handler(Looper.getMainLooper());
        // Code 22 selects the callback branch for text saves inside CallbackRunnable.
        handler.post(new CallbackRunnable(22, this.callback, errorResult));
        return Unit.INSTANCE;
    }

    public SaveFileJob(Context context, String fileName, String folder, String str, Function1 functionWrapper, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.fileName = fileName;
        this.folder = folder;
        this.mimeType = str;
        this.callback = functionWrapper;
    }

    public Object scope;
    public final Context context;
    public final String fileName;
    public final String folder;
    public final String mimeType;
    public final Function1 callback;
}
