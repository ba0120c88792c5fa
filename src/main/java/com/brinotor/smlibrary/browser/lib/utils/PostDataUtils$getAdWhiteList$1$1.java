/*
 * Passes a list-of-strings request result straight to the wrapped callback, with errors going to
 * its onError and lists to its onSuccess, and no filtering or shared state.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.brinotor.smlibrary.utils.HttpClientUtils;

import java.util.List;

public final class PostDataUtils$getAdWhiteList$1$1 implements HttpClientUtils.OnRequestCallBackBean<List<String>> {
    final HttpClientUtils.OnRequestCallBackBean<List<String>> $callback;

    public PostDataUtils$getAdWhiteList$1$1(HttpClientUtils.OnRequestCallBackBean<List<String>> callback) {
        this.$callback = callback;
    }

    @Override
    public void onError(String msg) {
        this.$callback.onError(msg);
    }

    @Override
    public void onSuccess(List<String> bean) {
        this.$callback.onSuccess(bean);
    }
}
