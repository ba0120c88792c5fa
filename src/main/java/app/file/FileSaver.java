/*
 * Starts a file save from Java without waiting for it. It wraps the arguments in a SaveFileJob
 * coroutine body and launches that on a new IO-dispatcher scope, then returns at once.
 */
package app.file;

import android.content.Context;

import app.connectivity.SaveFileJob;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Saves text the H5 page exports (CommonWebFragment's Export call) as a file in the device's
 * Downloads.
 */
public final class FileSaver {

    private FileSaver() {
    }

    /**
     * Writes content under the given name and MIME type on the IO dispatcher (SaveFileJob) and
     * hands the outcome (LoadSuccess or Failure) to callback on the main thread. The name is
     * taken as String.valueOf(name); a name without an extension gets the MIME type's one.
     * The write runs in its own scope, so it is not cancelled when the screen goes away.
     */
    public static void saveFile(Context context, Object name, String content, String mimeType, Function1 callback) {
        SaveFileJob saveFileJob = new SaveFileJob(context, String.valueOf(name), content, mimeType, callback, null);
        // A new scope on every call with no parent job, so nothing keeps a handle to the save or
        // cancels it.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // DEFAULT start schedules the body on IO right away. This method returns before the write,
        // so the callback always arrives later.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveFileJob);
    }
}
