/*
 * Turns a raw string HTTP reply into a typed result for an OnRequestCallBackBean. onError logs the
 * failure with the url and params, then forwards it. onSuccess logs the body and parses it with
 * the shared Gson instance into a BaseHttpBean envelope. It checks that envelope and passes only
 * the data payload on. Each path ends in one call on callBack: onSuccess with the payload, or
 * onError with a message.
 */
package com.brinotor.smlibrary.browser.lib.utils;


import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;
import com.brinotor.smlibrary.utils.gson.GsonFactory;

import java.lang.reflect.Type;

import kotlin.text.StringsKt;
import text.Arrays2;

public final class OpenVipPostCallback implements HttpClientUtils.OnRequestCallBack {
    /**
     * url and params are used only to build log text; callBack receives the outcome.
     */
    final String url;
    final String params;
    final HttpClientUtils.OnRequestCallBackBean callBack;

    public OpenVipPostCallback(String url, String params, HttpClientUtils.OnRequestCallBackBean callBack) {
        this.url = url;
        this.params = params;
        this.callBack = callBack;
    }

    @Override
    public void onError(String ex) {
        LogExtKt.logE(Arrays2.of("url:", url, "\n\n参数：", params, "\n\n错误：") + ex, "网络请求");
        this.callBack.onError(ex);
    }

    @Override
    public void onSuccess(String result) {
        LogExtKt.logE(Arrays2.of("url:", url, "\n\n参数：", params, "\n\n返回：") + result, "网络请求");
        BaseHttpBean bean = null;
        if (result != null) {
            Type type = new ReportOpenVipResultType().getType();
            try {
                if (!StringsKt.isBlank(result)) {
                    // Falls back to the default token type if the primary type is null. Malformed
                    // JSON throws here, is caught below, and leaves bean null.
                    Object r = GsonFactory.getSingletonGson().fromJson(result, type != null ? type : new OpenVipDefaultTypeToken().getType());
                    bean = r instanceof BaseHttpBean ? ((BaseHttpBean) r) : null;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (bean == null) {
            this.callBack.onError("解析异常");
            return;
        }
        // Example: the reply {"code":1,"msg":"x"} parses but fails this check, so callBack.onError
        // gets "x".
        if (bean.getCode() != 0 || bean.getData() == null) {
            this.callBack.onError(bean.getMsg());
            return;
        }
        Object data = bean.getData();
        // 把 tm 字段放到 data 里（仅放到 ChildWithTimeBean）
        if (data instanceof ChildWithTimeBean) {
            ((ChildWithTimeBean) data).setTm(bean.getTm());
        }
        this.callBack.onSuccess(data);
    }
}
