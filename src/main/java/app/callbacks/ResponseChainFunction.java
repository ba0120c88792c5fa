/*
 * Receives an okhttp Response and passes it, with two stored callbacks, to a handler picked by
 * mode. Mode 0 parses a time response through TimeClient, mode 1 uses ErrorResult.handleResponse
 * and any other value uses ErrorResult.handleResponseMessage.
 */
package app.callbacks;

import com.download.lib.ErrorResult;
import com.download.lib.TimeClient;

import kotlin.jvm.functions.Function1;

import okhttp3.Response;

public final class ResponseChainFunction implements Function1 {
    public final int mode;
    public final Function1 first;
    public final Function1 second;

    public ResponseChainFunction(Function1 first, Function1 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.mode;
        switch (i) {
            case 0: return TimeClient.parseTimeResponse(first, second, (Response) arg);
            case 1: return ErrorResult.handleResponse(first, second, (Response) arg);
            // The default covers mode 2 and also any unexpected value.
            default: return ErrorResult.handleResponseMessage(first, second, (Response) arg);
        }
    }
}
