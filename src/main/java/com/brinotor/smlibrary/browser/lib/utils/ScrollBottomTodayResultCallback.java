/*
 * Stores the result of a parsed BaseResultBooleanBean in LocalSave's today-in-scroll-bottom
 * setting. A null bean throws before anything is written.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollBottomTodayResultCallback implements HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
    @Override
    public void onSuccess(BaseResultBooleanBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        LocalSave.INSTANCE.setTodayInScrollBottom(bean.getResult());
    }

    @Override
    public void onError(String ex) {

    }
}
