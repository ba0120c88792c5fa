/*
 * Implements an OkHttp interceptor that logs each request's method and URL before passing it on,
 * and then the response code and message, with Timber under the DraviRelRepositoryImpl tag.
 */
package app.sync;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SseLoggingInterceptor implements Interceptor {
    public final DraviRelRepositoryImpl owner;

    public SseLoggingInterceptor(DraviRelRepositoryImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("DraviRelRepositoryImpl");
        logger.i("SSE --> " + request.method() + " " + request.url());
        // proceed runs the rest of the chain; if it throws IOException, the exception propagates
        // and the response line is never logged.
        Response response = chain.proceed(request);
        logger.tag("DraviRelRepositoryImpl");
        logger.i("SSE <-- " + response.code() + " " + response.message());
        return response;
    }
}
