/*
 * Copies the result of a parsed BaseResultBooleanBean into LocalSave's today-in-scroll setting. A
 * null bean throws before the write.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollTodayResultCallback implements HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
    @Override
    public void onSuccess(BaseResultBooleanBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        LocalSave.INSTANCE.setTodayInScroll(bean.getResult());
    }

    @Override
    public void onError(String ex) {

    }
}
