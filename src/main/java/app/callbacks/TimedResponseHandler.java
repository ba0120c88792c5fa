/*
 * Forwards an okhttp Response to ResponseParser.handleResponse. It passes along the host, Android
 * Context, tag, timeout, callback and path captured at construction.
 */
package app.callbacks;

import android.content.Context;

import com.download.lib.ResponseParser;
import com.tb.lib.data.TimeoutConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Response;

public final class TimedResponseHandler implements Function1 {
    public final Function2 callback;
    public final String path;
    public final Context context;
    public final String host;
    public final TimeoutConfig timeout;
    public final String tag;

    public TimedResponseHandler(String host, Context context, String tag, TimeoutConfig timeout, Function2 callback, String path) {
        this.host = host;
        this.context = context;
        this.tag = tag;
        this.timeout = timeout;
        this.callback = callback;
        this.path = path;
    }

    @Override
    public final Object invoke(Object response) {
        // The seventh argument is always null here. All fields are final, so every call forwards
        // the same captured context with a new response.
        return ResponseParser.handleResponse(host, context, tag, timeout, callback, path, null, (Response) response);
    }
}
