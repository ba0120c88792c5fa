/*
 * Forwards a status code and a message, together with a stored one-argument handler, to one of
 * five library reporting helpers. The mode fixed at construction chooses the helper.
 */
package app.callbacks;

import com.download.lib.BookViewModelCallback;
import com.download.lib.ErrorResult;
import com.download.lib.InitClient;
import com.download.lib.TimeClient;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Wrappers for (int, String) two-argument callbacks. */
public final class LibBinaryFunction implements Function2 {
    public final int mode;
    public final Function1 handler;

    public LibBinaryFunction(Function1 handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object code, Object body) {
        int i = this.mode;
        // Unboxing happens before the switch, so a null code throws for every mode.
        int statusCode = ((Integer) code).intValue();
        String message = (String) body;
        switch (i) {
            case 0: return InitClient.reportCodeError(handler, statusCode, message);
            case 1: return TimeClient.reportCodeError(handler, statusCode, message);
            case 2: return BookViewModelCallback.reportCodeError(handler, statusCode, message);
            case 3: return ErrorResult.reportCodeError(handler, statusCode, message);
        }
        // Any mode other than 0 to 3, such as 4, reports through
        // ErrorResult.reportCodeErrorMessage.
        return ErrorResult.reportCodeErrorMessage(handler, statusCode, message);
    }
}
