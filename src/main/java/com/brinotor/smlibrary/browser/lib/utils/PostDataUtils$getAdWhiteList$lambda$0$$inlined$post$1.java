/*
 * Turns the raw response of the ad white list request into a typed result and routes it to the
 * caller's callback. Both outcomes first log the URL, the parameters and the error or body under
 * one log tag. The body is parsed with the shared Gson instance into a BaseHttpBean holding a
 * string list. A null, blank or unparseable body, a nonzero code or null data becomes onError, and
 * anything else sends the unwrapped data to onSuccess.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import text.Arrays2;

import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;
import com.brinotor.smlibrary.utils.gson.GsonFactory;

import java.lang.reflect.Type;

import kotlin.text.StringsKt;

public final class PostDataUtils$getAdWhiteList$lambda$0$$inlined$post$1 implements HttpClientUtils.OnRequestCallBack {
    final HttpClientUtils.OnRequestCallBackBean $callBack;
    final String $params;
    final String $url;

    public PostDataUtils$getAdWhiteList$lambda$0$$inlined$post$1(String url, String params, HttpClientUtils.OnRequestCallBackBean callBack) {
        this.$url = url;
        this.$params = params;
        this.$callBack = callBack;
    }

    @Override // com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBack
    public void onError(String msg) {
        LogExtKt.logE(Arrays2.of("url:", this.$url, "\n\n参数：", this.$params, "\n\n错误：") + msg, "网络请求");
        this.$callBack.onError(msg);
    }

    @Override // com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBack
    public void onSuccess(String res) {
        BaseHttpBean baseHttpBean = null;
        LogExtKt.logE(Arrays2.of("url:", this.$url, "\n\n参数：", this.$params, "\n\n返回：") + res, "网络请求");
        // A null body skips parsing and leaves the bean null, so it ends in the parse-failure
        // onError below.
        if (res != null) {
            Type type = new PostDataUtils$getAdWhiteList$lambda$0$$inlined$post$1$1().getType();
            try {
                if (!StringsKt.isBlank(res)) {
                    // Any Gson exception is caught and printed here, so a malformed body also ends
                    // as a null bean and an onError call instead of propagating.
                    Object parsed = GsonFactory.getSingletonGson().fromJson(res,
                            type == null ? new PostDataUtils$getAdWhiteList$lambda$0$$inlined$post$1$2().getType() : type);
                    if (!(parsed instanceof BaseHttpBean)) {
                        parsed = null;
                    }
                    baseHttpBean = (BaseHttpBean) parsed;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (baseHttpBean == null) {
            this.$callBack.onError("解析异常");
        } else if (baseHttpBean.getCode() == 0 && baseHttpBean.getData() != null) {
            Object data = baseHttpBean.getData();
            // A payload that is a ChildWithTimeBean receives the envelope's tm before delivery, so
            // the callback sees it on the data object.
            if (data instanceof ChildWithTimeBean) {
                ((ChildWithTimeBean) data).setTm(baseHttpBean.getTm());
            }
            this.$callBack.onSuccess(data);
        } else {
            this.$callBack.onError(baseHttpBean.getMsg());
        }
    }
}
