/*
 * Reports the outcome of an agent operation request. A response with code 0 passes its status
 * value to onSuccess, a non-zero code goes to onError with the server's info text, and a
 * Result.Failure from the transport is logged and reported to onError as code 1200. Unlike the
 * load handlers, it converts no data.
 */
package com.peldenix.oa;

import agentConfig.AgentConfigOuterClass;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgentOperateResponseHandler extends Lambda implements Function1 {
    public final Function1 onSuccess;
    public final Function2 onError;

    public AgentOperateResponseHandler(Function1 onSuccess, Function2 onError) {
        super(1);
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object value) {
        Function1 onSuccessCallback = this.onSuccess;
        Function2 onErrorCallback = this.onError;
        Throwable exceptionOrNull = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        if (exceptionOrNull == null) {
            AgentConfigOuterClass.AgentOperateRes response = (AgentConfigOuterClass.AgentOperateRes) value;
            if (response.getCode() == 0) {
                Logger.info(SdkLogTag.TAG, "operate agent success ");
                // Only the status field is forwarded; no other response field is read on success.
                onSuccessCallback.invoke(response.getStatus());
            } else {
                Integer code = response.getCode();
                String info = response.getInfo();
                Intrinsics.checkNotNullExpressionValue(info, "response.info");
                onErrorCallback.invoke(code, info);
            }
        } else {
            Logger.exception(SdkLogTag.TAG, "Failed operate agent", exceptionOrNull);
            onErrorCallback.invoke(1200, "Unable to access server");
        }
        return Unit.INSTANCE;
    }
}
