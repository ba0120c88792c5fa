/*
 * Adapts the raw string reply of a request into a typed payload for an OnRequestCallBackBean. The
 * reply is parsed with the singleton Gson into a BaseHttpBean envelope typed by
 * ScrollBottomTypeToken. Only a zero code with non-null data reaches callBack.onSuccess, and it
 * gets the unwrapped data, not the envelope. Every other case becomes callBack.onError: a
 * transport failure, a null or blank body, unparsable JSON, or a rejected envelope. Both entry
 * points log the url and params before dispatching.
 */
package com.brinotor.smlibrary.browser.lib.utils;


import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;
import com.brinotor.smlibrary.utils.gson.GsonFactory;

import java.lang.reflect.Type;

import kotlin.text.StringsKt;
import text.Arrays2;

public final class ScrollBottomPostCallback implements HttpClientUtils.OnRequestCallBack {


    final String url;
    final String params;
    final HttpClientUtils.OnRequestCallBackBean callBack;

    public ScrollBottomPostCallback(String url, String params, HttpClientUtils.OnRequestCallBackBean callBack) {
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
            Type type = new ScrollBottomTypeToken().getType();
            try {
                // Results flagged by StringsKt.isBlank skip parsing and end as a parse error.
                if (!StringsKt.isBlank(result)) {
                    Object r = GsonFactory.getSingletonGson().fromJson(result, type != null ? type : new ScrollBottomDefaultTypeToken().getType());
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
        // Example: {"code":1,"msg":"x"} sends "x" to onError. Code 0 with no data also lands here,
        // with whatever msg the envelope carries, possibly null.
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
