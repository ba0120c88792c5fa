/*
 * Converts the raw string reply into a BaseHttpBean via the singleton Gson and
 * ScrollTodayTypeToken, with ScrollTodayDefaultTypeToken if that type is null. It forwards either
 * the envelope's data or an error message to the wrapped OnRequestCallBackBean. Blank or
 * unparsable replies yield the fixed parse-error text. Envelopes with a nonzero code or no data
 * yield the server's msg. A ChildWithTimeBean payload has the envelope's tm copied in before
 * delivery.
 */
package com.brinotor.smlibrary.browser.lib.utils;


import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;
import com.brinotor.smlibrary.utils.gson.GsonFactory;

import java.lang.reflect.Type;

import kotlin.text.StringsKt;
import text.Arrays2;

public final class ScrollTodayPostCallback implements HttpClientUtils.OnRequestCallBack {


    final String url;
    final String params;
    final HttpClientUtils.OnRequestCallBackBean callBack;

    public ScrollTodayPostCallback(String url, String params, HttpClientUtils.OnRequestCallBackBean callBack) {
        this.url = url;
        this.params = params;
        this.callBack = callBack;
    }

    @Override
    public void onError(String ex) {
        // A transport failure skips parsing; ex is forwarded unchanged after logging.
        LogExtKt.logE(Arrays2.of("url:", url, "\n\n参数：", params, "\n\n错误：") + ex, "网络请求");
        this.callBack.onError(ex);
    }

    @Override
    public void onSuccess(String result) {
        LogExtKt.logE(Arrays2.of("url:", url, "\n\n参数：", params, "\n\n返回：") + result, "网络请求");
        BaseHttpBean bean = null;
        if (result != null) {
            Type type = new ScrollTodayTypeToken().getType();
            try {
                // Input flagged by StringsKt.isBlank is not parsed and becomes a parse error.
                if (!StringsKt.isBlank(result)) {
                    Object r = GsonFactory.getSingletonGson().fromJson(result, type != null ? type : new ScrollTodayDefaultTypeToken().getType());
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
        // Example: code 0 with data present passes; code 0 with null data is rejected with the
        // envelope's msg.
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
