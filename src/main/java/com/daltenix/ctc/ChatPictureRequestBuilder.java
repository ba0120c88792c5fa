/*
 * Fills a POST request builder for a picture chat call with the same ak and sn query parameters as
 * the overseas-params builder, taking both from the overseas config.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.base.ChatPictureRequestBody;
import com.daltenix.ctc.base.OverseasConfigModel;
import com.google.gson.Gson;

import app.http.RequestBuilder;

import kotlin.jvm.functions.Function1;

public final class ChatPictureRequestBuilder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final OverseasConfigModel $config;
    public final ChatPictureRequestBody $body;

    public ChatPictureRequestBuilder(OverseasConfigModel config, ChatPictureRequestBody body) {
        super(1);
        this.$config = config;
        this.$body = body;
    }

    @Override
    public final Object invoke(Object $this$post) {
        RequestBuilder requestBuilder = (RequestBuilder) $this$post;
        // A null builder throws here, before the URL is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestBuilder, "$this$post");
        OverseasConfigModel config = this.$config;
        String ak = config.getAk();
        requestBuilder.urlBuilder.addQueryParameter("ak", ak);
        String sn = config.getSn();
        requestBuilder.urlBuilder.addQueryParameter("sn", sn);
        // Only the overseas part of the body object is serialized; its other fields are not sent.
        requestBuilder.setJsonBody(new Gson().toJson(this.$body.overseas));
        return kotlin.Unit.INSTANCE;
    }
}
