/*
 * Bridges the string-level request callback to a bean-level callback. onSuccess logs the reply and
 * parses it with the singleton Gson into a BaseHttpBean, using ScrollTypeToken and falling back to
 * ScrollDefaultTypeToken. It rejects the envelope unless its code is 0 and its data is present,
 * copies tm into a ChildWithTimeBean payload, and delivers the data. onError and every rejected
 * reply reach callBack.onError, so the caller sees one outcome per response.
 */
package com.brinotor.smlibrary.browser.lib.utils;


import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;
import com.brinotor.smlibrary.utils.gson.GsonFactory;

import java.lang.reflect.Type;

import kotlin.text.StringsKt;
import text.Arrays2;

public final class ScrollPostCallback implements HttpClientUtils.OnRequestCallBack {

    final String url;
    final String params;
    final HttpClientUtils.OnRequestCallBackBean callBack;

    public ScrollPostCallback(String url, String params, HttpClientUtils.OnRequestCallBackBean callBack) {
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
            Type type = new ScrollTypeToken().getType();
            try {
                // Results flagged by StringsKt.isBlank skip parsing and fall through to the parse error.
                if (!StringsKt.isBlank(result)) {
                    Object r = GsonFactory.getSingletonGson().fromJson(result, type != null ? type : new ScrollDefaultTypeToken().getType());
                    // A null parse result, as for the JSON literal null, or any non-BaseHttpBean
                    // value leaves bean null.
                    bean = r instanceof BaseHttpBean ? (BaseHttpBean) r : null;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (bean == null) {
            this.callBack.onError("解析异常");
            return;
        }
        if (bean.getCode() != 0 || bean.getData() == null) {
            this.callBack.onError(bean.getMsg());
            return;
        }
        // data is non-null here because the check above returns when it is missing.
        Object data = bean.getData();
        // 把 tm 字段放到 data 里（仅放到 ChildWithTimeBean）
        if (data instanceof ChildWithTimeBean) {
            ((ChildWithTimeBean) data).setTm(bean.getTm());
        }
        this.callBack.onSuccess(data);
    }
}
