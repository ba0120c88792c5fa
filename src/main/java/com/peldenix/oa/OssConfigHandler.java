package com.peldenix.oa;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Hands the kotlin Result value to OssConfigParser with both callbacks.
 */
public final class OssConfigHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final Function2 onFailure;
    public final Function1 onSuccess;

    public OssConfigHandler(Function1 onSuccess, Function2 onFailure) {
        super(1);
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public Object invoke(Object result) {
        // The result carries either the response or the wrapped failure; the parser tells them apart.
        OssConfigParser.parseOssConfig(result, this.onSuccess, this.onFailure);
        return kotlin.Unit.INSTANCE;
    }
}
