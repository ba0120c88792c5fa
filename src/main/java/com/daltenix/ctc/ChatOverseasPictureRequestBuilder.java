/*
 * Fills a POST request builder for the overseas picture chat call. invoke casts its argument to
 * RequestBuilder and adds the ak and sn values from the overseas config as URL query parameters.
 * It then sets the Gson JSON form of the overseas picture params as the body.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.base.ChatPictureRequestBody;
import com.daltenix.ctc.base.OverseasConfigModel;
import com.google.gson.Gson;

import app.http.RequestBuilder;

import kotlin.jvm.functions.Function1;

public final class ChatOverseasPictureRequestBuilder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final ChatPictureRequestBody.ChatOverseasPictureParams params;
    public final OverseasConfigModel config;

    public ChatOverseasPictureRequestBuilder(OverseasConfigModel config, ChatPictureRequestBody.ChatOverseasPictureParams params) {
        super(1);
        this.config = config;
        this.params = params;
    }

    @Override
    public final Object invoke(Object $this$post) {
        RequestBuilder requestBuilder = (RequestBuilder) $this$post;
        // A null builder throws here, before any parameter is added.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestBuilder, "$this$post");
        OverseasConfigModel config = this.config;
        String ak = config.getAk();
        requestBuilder.urlBuilder.addQueryParameter("ak", ak);
        String sn = config.getSn();
        requestBuilder.urlBuilder.addQueryParameter("sn", sn);
        requestBuilder.setJsonBody(new Gson().toJson(this.params));
        return kotlin.Unit.INSTANCE;
    }
}
