/*
 * Turns a one-argument Kotlin callback that receives an okhttp Response into a call to
 * ImageTaskApi.handleImageResponse. The constructor captures the request context: URL, Android
 * Context, tag, timeout, callback, path, success listener and user agent. Each invoke forwards all
 * of them in that same order, with the response last.
 */
package app.callbacks;

import android.content.Context;

import com.download.lib.ImageTaskApi;
import com.tb.lib.data.TimeoutConfig;

import listeners.ImageListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Response;

public final class ContextResponseHandler implements Function1 {
    public final Function2 callback;
    public final String path;
    public final ImageListener onSuccess;
    public final Context context;
    public final String url;
    public final TimeoutConfig timeout;
    public final String userAgent;
    public final String tag;

    public ContextResponseHandler(String url, Context context, String tag, TimeoutConfig timeout, Function2 callback,
                           String path, ImageListener onSuccess, String userAgent) {
        this.url = url;
        this.context = context;
        this.tag = tag;
        this.timeout = timeout;
        this.callback = callback;
        this.path = path;
        this.onSuccess = onSuccess;
        this.userAgent = userAgent;
    }

    /**
     * Returns whatever handleImageResponse returns. Every field is final, so repeated invokes
     * forward identical context and differ only in the response.
     */
    @Override
    public final Object invoke(Object response) {
        // The response must be an okhttp Response or null, otherwise the cast throws.
        return ImageTaskApi.handleImageResponse(url, context, tag, timeout, callback, path, onSuccess,
                userAgent, (Response) response);
    }
}
