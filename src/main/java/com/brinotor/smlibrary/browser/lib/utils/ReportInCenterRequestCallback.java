/*
 * Adapts the raw response of the in-center report into a typed callback. Every response and error
 * is logged with the url and params. A non-blank body is parsed with the shared Gson into
 * BaseHttpBean<BaseResultBooleanBean>. The wrapped callBack is called once per outcome: with the
 * data when code is 0 and data is non-null, and with an error message otherwise.
 */
package com.brinotor.smlibrary.browser.lib.utils;


import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;
import com.brinotor.smlibrary.utils.gson.GsonFactory;

import java.lang.reflect.Type;

import kotlin.text.StringsKt;
import text.Arrays2;

public final class ReportInCenterRequestCallback implements HttpClientUtils.OnRequestCallBack {
    /**
     * Downstream receiver for the unwrapped data or an error text.
     */
    final HttpClientUtils.OnRequestCallBackBean $callBack;
    final String $params;
    final String $url;

    public ReportInCenterRequestCallback(String url, String params, HttpClientUtils.OnRequestCallBackBean callBackBean) {
        this.$url = url;
        this.$params = params;
        this.$callBack = callBackBean;
    }
    
    @Override
    public void onError(String error) {
        LogExtKt.logE(Arrays2.of("url:", this.$url, "\n\n参数：", this.$params, "\n\n错误：") + error, "网络请求");
        this.$callBack.onError(error);
    }
    
    @Override
    public void onSuccess(String response) {
        LogExtKt.logE(Arrays2.of("url:", this.$url, "\n\n参数：", this.$params, "\n\n返回：") + response, "网络请求");
        BaseHttpBean baseHttpBean = null;
        if (response != null) {
            Type type = new ReportInCenterResultType().getType();
            try {
                // Bodies rejected by StringsKt.isBlank are not parsed and end as "解析异常".
                if (!StringsKt.isBlank(response)) {
                    // Uses the fallback token only when the result token gives a null type; both
                    // name the same generic type.
                    Object object = GsonFactory.getSingletonGson().fromJson(response, type == null ? new ReportInCenterFallbackType().getType() : type);
                    baseHttpBean = object instanceof BaseHttpBean ? (BaseHttpBean) object : null;
                }
            } catch (Throwable e) {
                // Parse exceptions are printed and swallowed, leaving baseHttpBean null for the
                // check below.
                e.printStackTrace();
            }
        }
        
        if (baseHttpBean == null) {
            this.$callBack.onError("解析异常");
        } else if (baseHttpBean.getCode() == 0 && baseHttpBean.getData() != null) {
            Object baseBean = baseHttpBean.getData();
            // Data that implements ChildWithTimeBean gets the envelope's tm copied onto it.
            if (baseBean instanceof ChildWithTimeBean) {
                ((ChildWithTimeBean)baseBean).setTm(baseHttpBean.getTm());
            }
            this.$callBack.onSuccess(baseBean);
        } else {
            // Any non-zero code, or code 0 without data, is reported with the envelope's msg.
            this.$callBack.onError(baseHttpBean.getMsg());
        }
    }
}
