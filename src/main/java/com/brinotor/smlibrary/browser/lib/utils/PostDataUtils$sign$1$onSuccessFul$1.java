/*
 * Wraps a caller's SmVipTimeBean callback for the sign-in reply. On success it marks the bean as
 * signed in, saves it in LocalSave under the user's uid, then forwards it; errors are forwarded
 * unchanged.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean;
import com.brinotor.smlibrary.entity.SMGameUser;
import com.brinotor.smlibrary.utils.HttpClientUtils;

public final class PostDataUtils$sign$1$onSuccessFul$1 implements HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
    final HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> $callback;
    final SMGameUser $userInfo;

    public PostDataUtils$sign$1$onSuccessFul$1(SMGameUser userInfo, HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> callback) {
        this.$userInfo = userInfo;
        this.$callback = callback;
    }

    @Override // com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBackBean
    public void onError(String error) {
        this.$callback.onError(error);
    }

    @Override // com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBackBean
    public void onSuccess(SmVipTimeBean bean) {
        // Set before saving so the saved copy records the sign-in too.
        bean.setAlreadySignIn(true);
        LocalSave.addVipTimeBean(this.$userInfo.getUid(), bean);
        this.$callback.onSuccess(bean);
    }
}
