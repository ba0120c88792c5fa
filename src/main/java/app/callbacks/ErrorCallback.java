/*
 * Routes one callback argument to a handler picked by the mode fixed at construction. Modes 0 to 3
 * use target as a Function1 and cast the argument to a Response, a String or an ErrorCode. Every
 * other mode runs a TaskHandle on a DatabaseHolder.
 */
package app.callbacks;

import app.data.dao.DatabaseHolder;
import tasks.TaskHandle;

import com.download.lib.BookViewModelCallback;
import com.download.lib.ErrorResult;
import com.tb.lib.data.ErrorCode;

import kotlin.jvm.functions.Function1;

import okhttp3.Response;

public final class ErrorCallback implements Function1 {
    public final int mode;
    public final Object target;

    public ErrorCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.mode;
        switch (i) {
            case 0: return BookViewModelCallback.handleResponse(null, (Function1) this.target, (Response) arg);
            case 1: return ErrorResult.onTextLoaded((Function1) this.target, (String) arg);
            case 2: return ErrorResult.onErrorCode((Function1) this.target, (ErrorCode) arg);
            case 3: return ErrorResult.onErrorCodeMessage((Function1) this.target, (ErrorCode) arg);
        }
        // This is the default path for any mode outside 0 to 3, for example 4 or -1; a target that
        // is not a DatabaseHolder throws ClassCastException here.
        TaskHandle handle = (TaskHandle) arg;
        DatabaseHolder holder = (DatabaseHolder) this.target;
        return DatabaseHolder.runTask(holder, handle);
    }
}
