/*
 * A callback that ignores both outcomes: the boolean result and any error message are dropped,
 * with no logging and no retry.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;
import com.brinotor.smlibrary.utils.HttpClientUtils;

public final class PostDataUtils$reportCenterTime$1$1 implements HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
    @Override
    public void onSuccess(BaseResultBooleanBean bean) {
    }

    @Override
    public void onError(String msg) {
    }
}
