/*
 * Adapts a text HTTP callback to a typed bean callback for the boolean-result request. Each
 * response or error is logged with the url and params. A body is parsed into
 * BaseHttpBean<BaseResultBooleanBean> via the two type tokens and the singleton Gson. The
 * unwrapped data or an error message then goes to the stored callback, once per response.
 */
package com.brinotor.smlibrary.browser.lib.utils;


import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;
import com.brinotor.smlibrary.utils.gson.GsonFactory;

import java.lang.reflect.Type;

import kotlin.text.StringsKt;
import text.Arrays2;

public final class PostDataUtils$reportTodayFirstInCenter$lambda$3$$inlined$post$1 implements HttpClientUtils.OnRequestCallBack {
    final HttpClientUtils.OnRequestCallBackBean $callBack;
    final String $params;
    final String $url;

    public PostDataUtils$reportTodayFirstInCenter$lambda$3$$inlined$post$1(String url, String params, HttpClientUtils.OnRequestCallBackBean callBack) {
        this.$url = url;
        this.$params = params;
        this.$callBack = callBack;
    }

    @Override // com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBack
    public void onError(String error) {
        // No parsing on transport failure; the error string is forwarded as received.
        LogExtKt.logE(Arrays2.joinParts("url:", this.$url, "\n\n参数：", this.$params, "\n\n错误：") + error, "网络请求");
        this.$callBack.onError(error);
    }

    @Override // com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBack
    public void onSuccess(String body) {
        LogExtKt.logE(Arrays2.joinParts("url:", this.$url, "\n\n参数：", this.$params, "\n\n返回：") + body, "网络请求");
        BaseHttpBean baseHttpBean = null;
        // Null or blank bodies never reach Gson; baseHttpBean stays null and the parse-failure
        // message is sent.
        if (body != null) {
            Type type = new PostDataUtils$reportTodayFirstInCenter$lambda$3$$inlined$post$1$1().getType();
            // Any Throwable from parsing is printed and dropped, which also ends in the
            // parse-failure branch.
            try {
                if (!StringsKt.isBlank(body)) {
                    Object fromJson = GsonFactory.getSingletonGson().fromJson(body, type == null ? new PostDataUtils$reportTodayFirstInCenter$lambda$3$$inlined$post$1$2().getType() : type);
                    // A non-BaseHttpBean result is treated like a failed parse instead of causing
                    // a ClassCastException.
                    if (!(fromJson instanceof BaseHttpBean)) {
                        fromJson = null;
                    }
                    baseHttpBean = (BaseHttpBean) fromJson;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (baseHttpBean == null) {
            this.$callBack.onError("解析异常");
        } else {
            // Both conditions must hold for success. A reply with code 0 but no data is reported
            // through onError with the server's msg, which may itself be null.
            if (baseHttpBean.getCode() != 0 || baseHttpBean.getData() == null) {
                this.$callBack.onError(baseHttpBean.getMsg());
                return;
            }
            Object data = baseHttpBean.getData();
            // Only data implementing ChildWithTimeBean receives the wrapper's tm; other data is
            // passed on as is.
            if (data instanceof ChildWithTimeBean) {
                ((ChildWithTimeBean) data).setTm(baseHttpBean.getTm());
            }
            this.$callBack.onSuccess(data);
        }
    }
}
