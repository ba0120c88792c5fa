/*
 * Saves the boolean result of the report through LocalSave.setFirstReportInLanguage. Failures are
 * ignored and leave the stored value unchanged.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;

public final class ReportFirstInLanguageCallback implements HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
    @Override
    public void onSuccess(BaseResultBooleanBean bean) {
        LocalSave.INSTANCE.setFirstReportInLanguage(bean.getResult());
    }
    
    @Override
    public void onError(String error) {

    }
}
