/*
 * Receives the report result and any error and does nothing with either, so neither outcome is
 * stored.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;

public final class ReportOpenVipCallback implements HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
    @Override
    public void onSuccess(BaseResultBooleanBean bean) {

    }
    
    @Override
    public void onError(String error) {

    }
}
