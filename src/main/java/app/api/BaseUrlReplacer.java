/*
 * Rewrites an OkHttp request builder onto a new base URL by joining that base with the stored
 * path, and keeps the result in the mutable url field.
 */
package app.api;

import app.core.CommonUtils;
import okhttp3.Request;

public final class BaseUrlReplacer {
    public String url;
    public final String path;

    public BaseUrlReplacer(String savePathUrl, String path) {
        this.path = path;
        this.url = savePathUrl;
    }

    public final void replaceUrl(Request.Builder requestBuilder, String baseUrl) {
        String path = this.path;
        // Does nothing when no path is stored or url already starts with baseUrl (case-sensitive),
        // so a second call with the same base changes nothing.
        if (path == null || kotlin.text.StringsKt.startsWith(url, baseUrl, false)) {
            return;
        }
        this.url = baseUrl.concat(path);
        requestBuilder.url(url);
        timber.log.Timber.Forest.tag("ApiClient");
        timber.log.Timber.Forest.d(CommonUtils.concatStrings("intercept replace url ", url));
    }
}
