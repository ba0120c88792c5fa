/*
 * Receives a parsed BaseResultBooleanBean and keeps nothing from it. A null bean throws on the
 * parameter check.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scroll result handler; checks the bean with Intrinsics.checkNotNullParameter and ignores errors.
 */
public final class ScrollResultCallback implements HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
    @Override
    public void onSuccess(BaseResultBooleanBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    @Override
    public void onError(String ex) {

    }
}
