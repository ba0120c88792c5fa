/*
 * Saves the boolean result of the report through LocalSave.setFirstGuideFinish. Errors are
 * dropped, so LocalSave is left untouched when the request fails.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;

public final class ReportFirstGuideFinishCallback implements HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
    @Override
    public void onSuccess(BaseResultBooleanBean bean) {
        LocalSave.INSTANCE.setFirstGuideFinish(bean.getResult());
    }
    
    @Override
    public void onError(String error) {

    }
}
