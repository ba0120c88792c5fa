/*
 * Turns a raw string response into a typed callback. Each outcome is logged with the url and
 * params. The body is parsed with the shared Gson into BaseHttpBean<BaseResultBooleanBean>. Each
 * call hands the wrapped callBack exactly one onSuccess or onError, and success needs a parsed
 * envelope with code 0 and non-null data.
 */
package com.brinotor.smlibrary.browser.lib.utils;


import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;
import com.brinotor.smlibrary.utils.gson.GsonFactory;

import java.lang.reflect.Type;

import kotlin.text.StringsKt;
import text.Arrays2;

public final class ReportCenterTimeRequestCallback implements HttpClientUtils.OnRequestCallBack {
    /**
     * Receives only the unwrapped data or an error message, never the envelope itself.
     */
    final HttpClientUtils.OnRequestCallBackBean $callBack;
    final String $params;
    final String $url;

    public ReportCenterTimeRequestCallback(String url, String params, HttpClientUtils.OnRequestCallBackBean callBackBean) {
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
            Type type = new ReportCenterTimeResultType().getType();
            try {
                // Bodies rejected by StringsKt.isBlank skip parsing and leave baseHttpBean null.
                if (!StringsKt.isBlank(response)) {
                    // If the result token returns a null type, the fallback token is used instead;
                    // it names the same generic type.
                    Object object = GsonFactory.getSingletonGson().fromJson(response, type == null ? new ReportCenterTimeFallbackType().getType() : type);
                    baseHttpBean = object instanceof BaseHttpBean ? (BaseHttpBean) object : null;
                }
            } catch (Throwable e) {
                // Malformed JSON or any other parse failure is only printed, so baseHttpBean stays
                // null and the caller gets "解析异常".
                e.printStackTrace();
            }
        }
        
        if (baseHttpBean == null) {
            this.$callBack.onError("解析异常");
        } else if (baseHttpBean.getCode() == 0 && baseHttpBean.getData() != null) {
            Object baseBean = baseHttpBean.getData();
            // Copies the envelope's tm onto time-aware data before passing it on.
            if (baseBean instanceof ChildWithTimeBean) {
                ((ChildWithTimeBean)baseBean).setTm(baseHttpBean.getTm());
            }
            this.$callBack.onSuccess(baseBean);
        } else {
            // For example, code 1 with data, or code 0 with null data, both end here with the
            // envelope's msg.
            this.$callBack.onError(baseHttpBean.getMsg());
        }
    }
}
