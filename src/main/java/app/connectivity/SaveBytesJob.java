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
    public final Continuation create(Object obj, Continuation completion) {

        // Each invocation gets a fresh job carrying the same inputs, with the scope attached
        // afterwards.
        SaveBytesJob saveBytesJob = new SaveBytesJob(this.context, this.fileName, this.data, this.mimeType, this.callback, completion);
        saveBytesJob.scope = obj;
        return saveBytesJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        var saveBytesJob = (SaveBytesJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveBytesJob.invokeSuspend(unit);
        return unit;
    }

    /**
     * Runs to completion without suspending; any throw from saving is turned into a failure value
     * instead of escaping the coroutine.
     */
    @Override
    public final Object invokeSuspend(Object obj) {

        Object saveBytesToMediaStore;
        ImageResult errorResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String str = this.mimeType;
        try {
            int i = Build.VERSION.SDK_INT;
            Context context = this.context;
            String str2 = this.fileName;
            byte[] bArr = this.data;
            // API 29 and above write through MediaStore with the mime type; older versions write
            // into Downloads and ignore the mime type.
            if (i >= 29) {
                saveBytesToMediaStore = FormatUtils.saveBytesToMediaStore(context, str2, str, bArr);
            } else {
                saveBytesToMediaStore = FormatUtils.saveBytesToDownloads(context, str2, bArr);
            }
        } catch (Throwable th2) {
            saveBytesToMediaStore = ResultKt.createFailure(th2);
        }
        // A success value is cast to ImageResult, so the save helpers must return an ImageResult
        // subtype on success.
        Throwable th3 = saveBytesToMediaStore instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) saveBytesToMediaStore).exception : null;
        if (th3 == null) {
            errorResult = (ImageResult) saveBytesToMediaStore;
        } else {
            errorResult = new Failure(th3);
        }
        // The result is delivered to the callback on the main thread
        Handler handler = new Handler(Looper.getMainLooper());
        // Code 21 selects the callback branch for byte saves inside CallbackRunnable.
        handler.post(new CallbackRunnable(21, this.callback, errorResult));
        return Unit.INSTANCE;
    }

    public SaveBytesJob(Context context, String fileName, byte[] data, String str, Function1 commonWebCallback, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.fileName = fileName;
        this.data = data;
        this.mimeType = str;
        this.callback = commonWebCallback;
    }

    public Object scope;
    public final Context context;
    public final String fileName;
    public final byte[] data;
    public final String mimeType;
    public final Function1 callback;
}
