/*
 * Wraps the VIP time callback so that a fetched SmVipTimeBean is first saved locally under the
 * captured user's uid and then passed on, while errors pass straight through.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean;
import com.brinotor.smlibrary.entity.SMGameUser;
import com.brinotor.smlibrary.utils.HttpClientUtils;

public final class PostDataUtils$refreshVipTime$1$onSuccessFul$1 implements HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
    final HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> $callback;
    final SMGameUser $userInfo;

    public PostDataUtils$refreshVipTime$1$onSuccessFul$1(SMGameUser userInfo, HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> callback) {
        this.$userInfo = userInfo;
        this.$callback = callback;
    }

    @Override
    public void onError(String msg) {
        this.$callback.onError(msg);
    }

    @Override
    public void onSuccess(SmVipTimeBean bean) {
        // Saving before forwarding means the local store already holds this bean when the caller's
        // onSuccess runs.
        LocalSave.addVipTimeBean(this.$userInfo.getUid(), bean);
        this.$callback.onSuccess(bean);
    }
}
