/*
 * OkHttp interceptor that logs each request header name through Timber at info level, passes the
 * request on unchanged, then logs each response header name and returns the response as is. Header
 * values are never logged.
 */
package app.api;

import app.core.CommonUtils;

import java.io.IOException;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderLoggingInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Set<String> names = request.headers().names();
        int size = names.size();
        for (int i = 0; i < size; i++) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            // elementAt walks the set from its start on every call, so logging n names costs about
            // n squared steps.
            logger.i(CommonUtils.concatObject("request header name : ", kotlin.collections.CollectionsKt.elementAt(names, i)));
        }
        // The request goes on exactly as received; this interceptor only observes.
        Response proceed = chain.proceed(request);
        Set<String> responseNames = proceed.headers().names();
        int responseSize = responseNames.size();
        for (int i = 0; i < responseSize; i++) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.i(CommonUtils.concatObject("response header name : ", kotlin.collections.CollectionsKt.elementAt(responseNames, i)));
        }
        return proceed;
    }
}
