/*
 * Consumer that casts its input to String and forwards it, together with the request callback bean
 * given at construction, to one PostDataUtils method chosen by kind. Kind 0 goes to
 * fetchAdWhiteList, 1 to postWebGameList, and any other kind to postWebGameNewList.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.brinotor.smlibrary.listener.Consumer;
import com.brinotor.smlibrary.utils.HttpClientUtils;

public final class PostDataCallbackConsumer implements Consumer {
    public final int kind;
    public final HttpClientUtils.OnRequestCallBackBean callBackBean;

    /**
     * The bean comes first and the kind second, the reverse of the field order.
     */
    public PostDataCallbackConsumer(HttpClientUtils.OnRequestCallBackBean onRequestCallBackBean, int i) {
        this.kind = i;
        this.callBackBean = onRequestCallBackBean;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        // Any input that is not a String throws ClassCastException before the dispatch.
        String str = (String) obj;
        HttpClientUtils.OnRequestCallBackBean onRequestCallBackBean = this.callBackBean;
        switch (i) {
            case 0:
                PostDataUtils.fetchAdWhiteList(onRequestCallBackBean, str);
                return;
            case 1:
                PostDataUtils.postWebGameList(onRequestCallBackBean, str);
                return;
            default:
                PostDataUtils.postWebGameNewList(onRequestCallBackBean, str);
                return;
        }
    }
}
