/*
 * Saves the boolean result of the report through LocalSave.setFirstReportLanguage. The error path
 * does nothing, so failures leave the stored value as it was.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;

public final class ReportFirstLanguageCallback implements HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
    @Override
    public void onSuccess(BaseResultBooleanBean bean) {
        LocalSave.INSTANCE.setFirstReportLanguage(bean.getResult());
    }
    
    @Override
    public void onError(String error) {

    }
}
