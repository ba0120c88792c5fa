/*
 * Function1 that fills in a POST request for a search call. It adds the api-version query
 * parameter from the search key, an Authorization value built from the token, and a JSON body
 * carrying the user's prompt.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.base.ChatOverseasSearchKey;
import com.daltenix.ctc.base.NetChatBody;
import com.daltenix.ctc.base.NetChatBodyTokenResult;
import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchPostRequest extends Lambda implements Function1 {
    public final ChatOverseasSearchKey $key;
    public final NetChatBodyTokenResult $token;
    public final NetChatBody $model;

    public SearchPostRequest(ChatOverseasSearchKey chatOverseasSearchKey, NetChatBodyTokenResult netChatBodyTokenResult, NetChatBody netChatBody) {
        super(1);
        this.$key = chatOverseasSearchKey;
        this.$token = netChatBodyTokenResult;
        this.$model = netChatBody;
    }

    @Override
    public final Object invoke(Object obj) {
        P4.b_2 post = (P4.b_2) obj;
        Intrinsics.checkNotNullParameter(post, "$this$post");
        String apiVersion = this.$key.getApiVersion();
        post.a.addQueryParameter("api-version", apiVersion);
        // Token type and access token are joined by one space. Example: type "Bearer" and token
        // "abc" give "Bearer abc".
        post.a("Authorization", this.$token.getToken_type() + " " + this.$token.getAccess_token());
        // mapOf keeps insertion order, so a prompt "hi" serializes as
        // {"role":"user","content":"hi"}.
        post.g(new Gson().toJson(kotlin.collections.MapsKt.mapOf(new Pair("role", "user"), new Pair("content", this.$model.param.prompt))));
        return Unit.INSTANCE;
    }
}
