/*
 * Wraps a web game list result into one SMGameListParent with tag id 111 and the localized H5 game
 * name. It stores that parent in PostDataUtils and hands the stored instance to the callback. Both
 * outcomes clear PostDataUtils.isGetWebGameList first.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.entity.SMGameInfo;
import com.brinotor.smlibrary.entity.SMGameListParent;
import com.brinotor.smlibrary.utils.HttpClientUtils;

import java.util.List;

public final class PostDataUtils$getWebGameList$1$1 implements HttpClientUtils.OnRequestCallBackBean<List<SMGameInfo>> {
    final HttpClientUtils.OnRequestCallBackBean<SMGameListParent> $callback;

    public PostDataUtils$getWebGameList$1$1(HttpClientUtils.OnRequestCallBackBean<SMGameListParent> callback) {
        this.$callback = callback;
    }

    @Override
    public void onError(String msg) {
        PostDataUtils.isGetWebGameList = false;
        this.$callback.onError(msg);
    }

    @Override
    public void onSuccess(List<SMGameInfo> bean) {
        PostDataUtils.isGetWebGameList = false;
        // An empty list clears the flag but calls neither onSuccess nor onError, so the caller
        // gets no reply and the stored list stays as it was.
        if (!bean.isEmpty()) {
            PostDataUtils.setSmWebGameList(null);
            SMGameListParent gameListParent = new SMGameListParent();
            gameListParent.setGameList(bean);
            gameListParent.setTagId(111);
            gameListParent.setTagName(SmStringExtKt.getString(R.string.sm_h5_game));
            PostDataUtils.setSmWebGameList(gameListParent);
            // The callback gets the value read back from PostDataUtils, which is the same parent
            // set just above.
            this.$callback.onSuccess(PostDataUtils.getSmWebGameList());
        }
    }
}
