package com.peldenix.oa;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that passes a device subscription query result to {@link ProductQueryHelper}.
 */
public final class QueryProductsHandler extends Lambda implements Function1 {
    public final Function1 onSuccess;
    public final Function2 onFailure;

    @Override
    public final Object invoke(Object value) {
        // This hands the Result value on unchanged, so the helper can tell a failure from
        // a response.
        ProductQueryHelper.handleQueryProductsResponse(value, this.onSuccess, onFailure);
        return Unit.INSTANCE;
    }

    public QueryProductsHandler(Function1 onSuccess, Function2 onFailure) {
        super(1);
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
