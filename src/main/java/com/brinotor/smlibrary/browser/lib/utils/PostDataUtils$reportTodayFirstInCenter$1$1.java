/*
 * Stores the boolean result from the server through LocalSave.setTodayInMotionCenter. Errors are
 * ignored, so a failed request leaves the saved value as it was.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;

public final class PostDataUtils$reportTodayFirstInCenter$1$1 implements HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {

    @Override // com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBackBean
    public void onError(String error) {
    }

    @Override // com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBackBean
    public void onSuccess(BaseResultBooleanBean bean) {
        LocalSave.INSTANCE.setTodayInMotionCenter(bean.getResult());
    }
}
