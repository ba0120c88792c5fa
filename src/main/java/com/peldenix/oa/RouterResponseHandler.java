/*
 * Handles the router-choice result for fetchDomain. A response with code 0 stores the router name
 * in DomainManager's shared domain and passes it on. Any other code becomes a failure carrying the
 * server's info text. A transport error falls back to the JSON payload's sub_domain through
 * DomainManager.resolveRouter, or reports code 1200 when there is none.
 */
package com.peldenix.oa;

import kotlin.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import router.RouterOuterClass;

public final class RouterResponseHandler extends Lambda implements Function1 {
    public final Function2 callback;
    public final JSONObject json;

    public RouterResponseHandler(Function2 callback, JSONObject jsonLocal) {
        super(1);
        this.callback = callback;
        this.json = jsonLocal;
    }

    @Override
    public final Object invoke(Object object) {
        handle(object);
        return Unit.INSTANCE;
    }

    public final void handle(Object result) {
        // The callback and payload come from the constructor, and the payload is read only on the
        // error path.
        final Function2 callback = RouterResponseHandler.this.callback;
        JSONObject jsonLocal = this.json;
        final Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error == null) {
            RouterOuterClass.RouterChoiceRes response = (RouterOuterClass.RouterChoiceRes) result;
            if (response.getCode() == 0) {
                final String routerName = response.getData().getRouter();
                // The name is stored before the callback runs, so code inside the callback already
                // sees the new host through getDomain.
                DomainManager.getDomainRef().set(routerName);
                Logger.info(DomainManager.getTag(), "Router name: " + routerName);
                callback.invoke(response.getCode(), routerName);
            } else {
                Object failure = kotlin.ResultKt.createFailure(new Exception("Failed to fetch domain name: " + response.getInfo()));
                callback.invoke(response.getCode(), failure);
            }
        } else {
            Logger.exception(DomainManager.getTag(), "Failed to fetch domain", error);
            /** Try to get routerdomain from json*/
            String subRouterDomain = jsonLocal.optString("sub_domain");
            Intrinsics.checkNotNullExpressionValue(subRouterDomain, "subRouterDomain");
            if (subRouterDomain.length() != 0) {
                // The retry's own handler does not fall back again, so at most two hosts are
                // tried.
                DomainManager.resolveRouter(subRouterDomain, callback);
            } else {
                Object failure = kotlin.ResultKt.createFailure(new Exception("Failed to fetch domain name: Unable to access server"));
                Integer code = 1200;
                callback.invoke(code, failure);
            }
        }
    }
}
